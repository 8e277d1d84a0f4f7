package app.settings;

/** The language pack rows' colour tokens, taken from ThemeColors. */
public final class AppColors extends ThemeColors {
    private AppColors() {
    }

    public static final long primaryTextColor() {
        return textPrimary();
    }

    public static final long secondaryTextColor() {
        return textMuted();
    }

    public static final long descriptionTextColor() {
        return dividerTint();
    }
}
