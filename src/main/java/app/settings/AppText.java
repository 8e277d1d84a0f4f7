package app.settings;

/** The first-run screen's name for ComposeScreens.text. */
public final class AppText extends ComposeScreens {
    private AppText() {
    }
}
