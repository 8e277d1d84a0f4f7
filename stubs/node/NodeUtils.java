// Stand-in for androidx.compose.ui.node.DelegatableNodeKt helpers under a readable alias.
package node;

public final class NodeUtils {
    private NodeUtils() {}

    /** requireCoordinator(kind) */
    public static e2.i1_2 requireCoordinator(Object node, int kind) { return e2.m_2.t((e2.k_2) node); }

    /** pop() of a MutableVector of nodes (null when empty or null). */
    public static modifier.ModifierNode pop(vectors.MutableVector stack) {
        if (stack == null || stack.i == 0) return null;
        return (modifier.ModifierNode) stack.l(stack.i - 1);
    }
}
