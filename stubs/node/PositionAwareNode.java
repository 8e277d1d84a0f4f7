// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode under a readable alias.
package node;

public interface PositionAwareNode {
    void onPositioned(c2.v_2 coordinates);
}
