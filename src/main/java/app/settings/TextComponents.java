package app.settings;

/**
 * The memory screen's name for the text primitives of ComposeScreens (showText), plus the small
 * action label of an item header (cancel, edit, delete, clear all).
 */
public final class TextComponents extends ComposeScreens {
    private TextComponents() {
    }

    /** An action label of a section header: a text button in its colour (0 = the link colour). */
    public static final void showSectionHeader(String label, long color, x8.a_2 onClick, t0.r_2 composer, int changed) {
        textButton(label, color == 0L ? ThemeColors.linkColor() : color, onClick, composer, changed);
    }
}
