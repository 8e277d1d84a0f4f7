// Stand-in for androidx.compose.ui.node.LayoutNode (as kept in a depth-sorted set) under a readable alias; e2.j0_2 implements it.
package app.node;

public interface TreeNode {
    int getDepth();

    boolean isAttached();
}
