// Stand-in for a TraversableNode (a Modifier.Node found by traverseDescendants) carrying an item `u`, under a readable-package shrunk name.
package app.ui;

public class u0_2 extends f1.p_2 implements e2.f2_2 {
    /** the item this node carries */
    public b0_2 u;
    /** the traverse key */
    public final Object key;

    public u0_2(Object key, b0_2 item) { this.key = key; this.u = item; }

    @Override public Object b() { return key; }
}
