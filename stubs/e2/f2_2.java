// Stand-in for androidx.compose.ui.node.TraversableNode under its shrunk name.
package e2;

public interface f2_2 extends k_2 {
    /** traverseKey */
    default Object b() { return getClass(); }
}
