// Stand-in for androidx.compose.ui.node.LayoutNode under a readable alias; e2.j0_2 extends it.
package node;


public abstract class LayoutNode {
    public int depth;
    public LayoutDelegate layout;
    public e2.i1_2 coordinator;
    public boolean frozen;
    public boolean dirty;

    public abstract vectors.MutableVector getChildren();
    public abstract boolean isAttached();
    public abstract boolean isPlaced();
    public boolean isInvalidated() { return dirty; }

    /** LayoutNodeLayoutDelegate: holds the layout state. */
    public static class LayoutDelegate {
        public NodeState state = NodeState.Idle;
    }
}
