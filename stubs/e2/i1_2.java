// Stand-in for androidx.compose.ui.node.NodeCoordinator under its shrunk name (also a LayoutCoordinates).
package e2;

public class i1_2 implements c2.v_2 {
    public final j0_2 a;
    /** first Modifier.Node of the layout node */
    public modifier.ModifierNode head;

    public i1_2(j0_2 layoutNode) { this.a = layoutNode; }

    /** tail: the last Modifier.Node, or a detached placeholder node. */
    public f1.p_2 U0() {
        f1.p_2 t = a.K.e;
        return t != null ? t : new f1.p_2.Tail(a);
    }

    public j0_2 getLayoutNode() { return a; }

    /** isTransparent(): true only when a graphics layer draws the content fully transparent; this stand-in keeps no graphics layers, so nothing is transparent. */
    public boolean c1() { return false; }
}
