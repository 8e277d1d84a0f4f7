package app.ime.selection;

/**
 * A choice in a list, such as the report category (kind 8). See SettingsAction.
 */
public final class SelectionItemCallback extends SettingsAction {
    public SelectionItemCallback(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
