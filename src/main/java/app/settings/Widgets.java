package app.settings;

/**
 * The onboarding screens' name for the composable primitives of ComposeScreens: text, icon,
 * spinner and the shared header block (the keyboard hardware tip).
 */
public final class Widgets extends ComposeScreens {
    /** The header block that OnboardingScreens.loadingIndicator shows in a content box. */
    public static final app.compose.core.Composable headerContent = headerBlock;

    private Widgets() {
    }

    /** A named icon of the onboarding cards (showIcon). */
    public static final void icon(String name, long color, float size, f1.Modifier modifier, t0.r_2 composer, int changed) {
        showIcon(name, color, size, modifier, composer, changed);
    }

    /** The progress spinner (showSpinner). */
    public static final void spinner(long color, t0.r_2 composer, int changed) {
        showSpinner(color, composer, changed);
    }
}
