// Stand-in for androidx.compose.ui.node.LayoutNode under its shrunk name (also used as its semantics node): keeps children, modifier, measure policy, locals, key hash and text.
package e2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j0_2 extends node.LayoutNode implements t0.Emittable, app.node.TreeNode {
    private static int nextId = 1;

    /** semanticsId */
    public final int h = nextId++;
    /** layoutDirection */
    public b3.m_2 E = b3.m_2.Ltr;
    /** nodes (the modifier node chain) */
    public final f1_2 K = new f1_2(this);

    /** the children, in order */
    private final vectors.MutableVector kids = new vectors.MutableVector(new Object[16]);
    private j0_2 parent;
    public f1.q_2 modifier = f1.n_2.a;
    public c2.m0_2 measurePolicy;
    /** the CompositionLocalMap of the place this node was composed (a b1.j) */
    public Object compositionLocalMap;
    public int compositeKeyHash;
    /** Text shown by this node (set by text layouts), or null. */
    public String text;
    public boolean attached;
    /** The view that hosts this node's tree, or null. */
    public Object owner;

    public j0_2() { this.coordinator = new i1_2(this); this.layout = new LayoutDelegate(); K.d = coordinator; }

    // --- node-insertion contract (t0.Emittable, used by the runtime's applier) ---
    @Override public void insertChild(int index, Object child) { insertAt(index, (j0_2) child); }
    @Override public void removeChildren(int index, int count) { removeAt(index, count); }
    @Override public void moveChildren(int from, int to, int count) { move(from, to, count); }

    /** insertAt(index, instance) */
    public void insertAt(int index, j0_2 child) {
        if (child.parent != null) throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        child.parent = this;
        kids.add(Math.max(0, Math.min(index, kids.i)), child);
        child.setDepth(depth + 1);
        if (attached) child.attach(owner);
    }

    /** removeAt(index, count) */
    public void removeAt(int index, int count) {
        for (int k = 0; k < count; k++) {
            j0_2 c = (j0_2) kids.l(index);
            c.parent = null;
            if (c.attached) c.detach();
        }
    }

    /** move(from, to, count) */
    public void move(int from, int to, int count) {
        if (from == to) return;
        List<Object> moved = new ArrayList<>();
        for (int k = 0; k < count; k++) moved.add(kids.l(from));
        int dest = from > to ? to : to - count;
        for (int k = 0; k < moved.size(); k++) kids.add(dest + k, moved.get(k));
    }

    public void removeAll() { removeAt(0, kids.i); }

    private void setDepth(int d) { depth = d; for (j0_2 c : childList()) c.setDepth(d + 1); }

    /** attach(owner): the node and its subtree join a host; their modifier nodes start. */
    public void attach(Object host) {
        owner = host;
        attached = true;
        K.attachAll();
        for (j0_2 c : childList()) c.attach(host);
    }

    /** detach(): the node and its subtree leave the host; their modifier nodes stop. */
    public void detach() {
        for (j0_2 c : childList()) c.detach();
        K.detachAll();
        attached = false;
    }

    // --- ComposeUiNode setters ---
    public void setModifier(Object m) {
        this.modifier = m == null ? f1.n_2.a : (f1.q_2) m;
        K.update(this.modifier);
    }
    public void setMeasurePolicy(Object p) { this.measurePolicy = (c2.m0_2) p; }
    public void setCompositionLocalMap(Object map) { this.compositionLocalMap = map; }
    public void setCompositeKeyHash(int hash) { this.compositeKeyHash = hash; }
    public void setText(String text) { this.text = text; }

    /** children (a List view of the children vector) */
    public List<Object> n() { return kids.asList(); }

    /** The children as a typed copy. */
    public List<j0_2> childList() {
        List<j0_2> out = new ArrayList<>(kids.i);
        for (int k = 0; k < kids.i; k++) out.add((j0_2) kids.get(k));
        return out;
    }

    @Override public vectors.MutableVector getChildren() { return kids; }

    /** parent */
    public j0_2 v() { return parent; }
    public f1.q_2 getModifier() { return modifier; }

    /** The semantics this node's own modifiers give (null when none). */
    public m2.j x() {
        m2.j config = new m2.j();
        for (f1.q_2 e : modifier.elements()) e.applySemantics(config);
        for (f1.p_2 n = K.f; n != null; n = n.l) n.applySemantics(config);
        if (text != null && !config.b(m2.s_2.y)) config.g(m2.s_2.y, Collections.singletonList(text));
        return config.isEmpty() ? null : config;
    }

    /** requestRemeasure */
    public void k() { dirty = true; }

    /** The semantics node of this layout node (the node itself). */
    public j0_2 a() { return this; }

    @Override public int getDepth() { return depth; }
    @Override public boolean isAttached() { return attached; }
    @Override public boolean isPlaced() { return attached; }

    @Override public String toString() { return "LayoutNode#" + h + (text != null ? "(" + text + ")" : ""); }
}
