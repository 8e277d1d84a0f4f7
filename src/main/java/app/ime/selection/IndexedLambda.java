package app.ime.selection;

/**
 * StateAction under the name the settings sections use (15 to 29: section changes, the service
 * toggle, a dialog).
 */
public final class IndexedLambda extends StateAction {
    public IndexedLambda(Object state, int kind) {
        super(state, kind);
    }
}
