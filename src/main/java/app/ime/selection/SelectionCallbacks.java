package app.ime.selection;

/**
 * An onboarding language chip (kind 5): makes the language the primary one. See SettingsAction.
 */
public final class SelectionCallbacks extends SettingsAction {
    public SelectionCallbacks(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
