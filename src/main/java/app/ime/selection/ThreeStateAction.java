package app.ime.selection;

/**
 * Leaving the sign-in prompt without signing in (kind 7). See SettingsAction.
 */
public final class ThreeStateAction extends SettingsAction {
    public ThreeStateAction(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
