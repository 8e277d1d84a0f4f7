package app.settings;

/** The memory screen's colour tokens: ThemeColors plus the title, subtitle and action colours. */
public final class ColorTheme extends ThemeColors {
    private ColorTheme() {
    }

    /** Title text: the primary text colour. */
    public static final long titleText() {
        return textPrimary();
    }

    public static final long titleTextColor() {
        return textPrimary();
    }

    public static final long subtitleTextColor() {
        return textMuted();
    }

    public static final long actionTextColor() {
        return linkColor();
    }
}
