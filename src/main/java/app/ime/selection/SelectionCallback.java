package app.ime.selection;

/**
 * StateAction under the name the memory screen uses (11 clear-all dialog, 12 cancel editing,
 * 14 auto-learn).
 */
public final class SelectionCallback extends StateAction {
    public SelectionCallback(Object state, int kind) {
        super(state, kind);
    }
}
