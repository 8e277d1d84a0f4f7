// Stand-in for androidx.compose.ui.node.TraversableNodeKt.findNearestAncestor(key) under a readable alias.
package app.node;

public final class NodeLookup {
    private NodeLookup() {}

    /** The nearest ancestor TraversableNode of the node whose traverse key equals key, or null. */
    public static Object find(Object node, Object key) {
        if (!(node instanceof f1.p_2)) return null;
        f1.p_2 start = (f1.p_2) node;
        for (f1.p_2 p = start.k; p != null; p = p.k) if (matches(p, key)) return p;
        e2.j0_2 layout = start.layoutNode();
        for (e2.j0_2 l = layout == null ? null : layout.v(); l != null; l = l.v()) {
            for (f1.p_2 p = l.K.e; p != null; p = p.k) if (matches(p, key)) return p;
        }
        return null;
    }

    private static boolean matches(f1.p_2 p, Object key) {
        return p instanceof e2.f2_2 && java.util.Objects.equals(((e2.f2_2) p).b(), key);
    }
}
