package app.ime.selection;

/**
 * StateAction under the name an expandable row uses (13, expand or collapse).
 */
public final class SelectionAction extends StateAction {
    public SelectionAction(Object state, int kind) {
        super(state, kind);
    }
}
