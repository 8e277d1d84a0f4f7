// Stand-in for androidx.compose.ui.node.DelegatingNode under its shrunk name: a Modifier.Node that delegates to other nodes.
package e2;

public abstract class l_2 extends node.DelegatingNode {
    /** delegate (head of the delegate list) */
    public f1.p_2 v_3;

    /** delegate(node): adds a delegate and attaches it with this node. */
    public <T extends f1.p_2> T J0(T node) {
        if (v_3 == null) { v_3 = node; } else {
            f1.p_2 last = v_3;
            while (last.l != null) last = last.l;
            last.setChild(node);
        }
        delegate = v_3;
        node.g = this;
        i |= node.i;
        kindMask = i;
        if (t_3) node.attach(layoutNode());
        return node;
    }

    @Override public void attach(j0_2 n) { super.attach(n); for (f1.p_2 d = v_3; d != null; d = d.l) d.attach(n); }
    @Override public void detach() { for (f1.p_2 d = v_3; d != null; d = d.l) d.detach(); super.detach(); }
    @Override public void applySemantics(m2.j config) { for (f1.p_2 d = v_3; d != null; d = d.l) d.applySemantics(config); }
}
