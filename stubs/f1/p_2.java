// Stand-in for androidx.compose.ui.Modifier.Node under its shrunk name.
package f1;

public abstract class p_2 extends modifier.ModifierNode implements e2.k_2 {
    /** node (this node, or the node it delegates for) */
    public p_2 g = this;
    /** kindSet */
    public int i;
    /** aggregateChildKindSet */
    public int j_2;
    /** parent */
    public p_2 k;
    /** child */
    public p_2 l;
    /** coordinator */
    public e2.i1_2 A;
    /** isAttached */
    public boolean t_3;
    private i9.x_2 scope;
    private e2.j0_2 owner;

    public p_2() { i = e2.m_2.kindOf(this); kindMask = i; }

    /** coroutineScope: lives while the node is attached. */
    public i9.x_2 A0() {
        if (scope == null) {
            scope = i9.a0_2.a(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(t0.UiComposition.dispatcher()));
        }
        return scope;
    }

    public e2.j0_2 layoutNode() { return owner; }

    public void setParent(p_2 p) { k = p; }
    public void setChild(p_2 c) { l = c; child = c; }
    public void setAggregate(int a) { j_2 = a; aggregateMask = a; }

    public void attach(e2.j0_2 node) {
        if (t_3) return;
        owner = node;
        A = node.coordinator;
        t_3 = true;
        E0();
    }

    public void detach() {
        if (!t_3) return;
        F0();
        t_3 = false;
        if (scope != null) { kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null); scope = null; }
    }

    /** onAttach */
    public void E0() {}
    /** onDetach */
    public void F0() {}

    /** Semantics this node adds (SemanticsModifierNode.applySemantics). */
    public void applySemantics(m2.j config) {}

    /** A placeholder node for a layout node with no modifier nodes. */
    public static final class Tail extends p_2 {
        public Tail(e2.j0_2 node) { attach(node); }
    }
}
