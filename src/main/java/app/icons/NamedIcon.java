package app.icons;

/** The keyboard's name for ComposeScreens.showIcon (a named vector icon). */
public final class NamedIcon extends app.settings.ComposeScreens {
    private NamedIcon() {
    }
}
