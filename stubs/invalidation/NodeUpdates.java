// Stand-in for androidx.compose.ui.node helpers (invalidateDraw / invalidateMeasurement / invalidateSemantics / currentValueOf) under a readable alias.
package invalidation;

public final class NodeUpdates {
    private NodeUpdates() {}

    /** invalidateDraw: nothing is drawn, so only the node is marked. */
    public static void refreshDraw(Object node) { mark(node); }

    /** invalidateMeasurement */
    public static void refreshLayout(Object node) { mark(node); }

    /** invalidateSemantics */
    public static void refreshSemantics(Object node) { mark(node); }

    /** currentValueOf(local) */
    public static Object readLocal(Object node, Object local) { return e2.m_2.h((e2.k_2) node, local); }

    private static void mark(Object node) {
        e2.j0_2 n = ((f1.p_2) node).layoutNode();
        if (n != null) n.dirty = true;
    }
}
