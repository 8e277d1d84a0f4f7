// Stand-in for androidx.compose.ui.node.NodeChain under its shrunk name: the Modifier.Node list of a layout node.
package e2;

import java.util.ArrayList;
import java.util.List;

public final class f1_2 {
    public final j0_2 a;
    /** tail */
    public f1.p_2 e;
    /** head */
    public f1.p_2 f;
    /** outerCoordinator: the layout node's coordinator (set by the layout node once it has made it). */
    public i1_2 d;
    private final List<f1.p_2> nodes = new ArrayList<>();
    private final List<NodeElement> elements = new ArrayList<>();

    public f1_2(j0_2 layoutNode) { this.a = layoutNode; }

    /** Rebuilds the node list from the modifier's elements that make Modifier.Nodes, reusing the node of a like element at the same place. */
    void update(f1.q_2 modifier) {
        List<f1.p_2> next = new ArrayList<>();
        List<NodeElement> els = new ArrayList<>();
        for (f1.q_2 e : modifier.elements()) if (e instanceof NodeElement) els.add((NodeElement) e);
        for (int k = 0; k < els.size(); k++) {
            NodeElement el = els.get(k);
            f1.p_2 old = k < elements.size() && elements.get(k).getClass() == el.getClass() ? nodes.get(k) : null;
            if (old != null) { el.update(old); next.add(old); } else { next.add(el.create()); }
        }
        for (f1.p_2 old : nodes) if (!next.contains(old)) old.detach();
        nodes.clear();
        nodes.addAll(next);
        elements.clear();
        elements.addAll(els);
        f1.p_2 prev = null;
        int agg = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) { agg |= nodes.get(i).i; nodes.get(i).setAggregate(agg); }
        for (f1.p_2 n : nodes) {
            n.setParent(prev);
            if (prev != null) prev.setChild(n);
            n.setChild(null);
            prev = n;
            if (a.attached) n.attach(a);
        }
        f = nodes.isEmpty() ? null : nodes.get(0);
        e = prev;
    }

    public List<f1.p_2> list() { return nodes; }

    /** ModifierNodeElement: a modifier element that makes a Modifier.Node and updates it when recomposed. */
    public interface NodeElement {
        f1.p_2 create();

        void update(f1.p_2 node);
    }

    /** Detaches every node (the layout node left the tree). */
    void detachAll() { for (f1.p_2 n : nodes) n.detach(); }

    /** Attaches every node again. */
    void attachAll() { for (f1.p_2 n : nodes) n.attach(a); }
}
