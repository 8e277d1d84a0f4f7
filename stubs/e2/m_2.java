// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (requireLayoutNode, requireCoordinator, currentValueOf, traversal) under its shrunk name.
package e2;

public final class m_2 {
    private m_2() {}

    /** The Modifier.Node kind bits of a node, from the node interfaces it implements. */
    public static int kindOf(Object n) {
        int k = 1;
        if (n instanceof y_2) k |= 2;
        if (n instanceof d2.d_2) k |= 32;
        if (n instanceof u1_2) k |= 64;
        if (n instanceof node.PositionAwareNode) k |= 256;
        if (n instanceof f2_2) k |= 0x40000;
        return k;
    }

    /** requireLayoutNode */
    public static j0_2 u(k_2 node) {
        j0_2 n = ((f1.p_2) node).layoutNode();
        if (n == null) b2.a_2.b("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return n;
    }

    /** requireCoordinator */
    public static i1_2 t(k_2 node) {
        f1.p_2 p = (f1.p_2) node;
        if (p.A == null) p.A = u(node).coordinator;
        return p.A;
    }

    /** currentValueOf(CompositionLocal): the value provided where the node's layout node was composed. */
    public static Object h(k_2 node, Object local) {
        j0_2 n = ((f1.p_2) node).layoutNode();
        return androidx.compose.ui.platform.ComposeView.readLocal(n, local);
    }

    /** observeReads: runs the block now. */
    public static void q(k_2 node, x8.a_2 block) { block.a(); }

    /** invalidateSemantics */
    public static void m(k_2 node) {
        j0_2 n = ((f1.p_2) node).layoutNode();
        if (n != null) n.dirty = true;
    }

    /** pop() of a MutableVector of nodes. */
    public static f1.p_2 e(v0.b_2 stack) {
        if (stack == null || stack.i == 0) return null;
        return (f1.p_2) stack.l(stack.i - 1);
    }

    /** traverseDescendants(key, block): visits the TraversableNodes with that key below the node. */
    public static void x(k_2 node, Object key, x8.l_2 block) {
        j0_2 root = u(node);
        for (f1.p_2 n = ((f1.p_2) node).l; n != null; n = n.l) {
            if (n instanceof f2_2 && java.util.Objects.equals(((f2_2) n).b(), key)) {
                Object r = block.i(n);
                if (r == e2_2.CancelTraversal || Boolean.FALSE.equals(r)) return;
                if (r == e2_2.SkipSubtreeAndContinueTraversal) return;
            }
        }
        visit(root, key, block);
    }

    private static boolean visit(j0_2 layout, Object key, x8.l_2 block) {
        for (j0_2 child : layout.childList()) {
            boolean skip = false;
            for (f1.p_2 n = child.K.f; n != null; n = n.l) {
                if (n instanceof f2_2 && java.util.Objects.equals(((f2_2) n).b(), key)) {
                    Object r = block.i(n);
                    if (r == e2_2.CancelTraversal || Boolean.FALSE.equals(r)) return false;
                    if (r == e2_2.SkipSubtreeAndContinueTraversal) skip = true;
                }
            }
            if (!skip && !visit(child, key, block)) return false;
        }
        return true;
    }
}
