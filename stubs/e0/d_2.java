// Stand-in for the localRect function reference of androidx.compose.foundation.relocation.BringIntoViewResponderNode under its shrunk name: a() = the child's bounds in the node's coordinates (null when nothing to show).
package e0;

public final class d_2 implements x8.a_2 {
    public final f_2 a;
    public final c2.v_2 b;
    public final x8.a_2 c;

    public d_2(f_2 node, c2.v_2 childCoordinates, x8.a_2 boundsProvider) {
        this.a = node;
        this.b = childCoordinates;
        this.c = boundsProvider;
    }

    /** localRectOf(childCoordinates, boundsProvider) */
    @Override
    public Object a() {
        if (!a.t_3 || a.A == null || !b.I()) return null;
        l1.c_2 rect = (l1.c_2) c.a();
        if (rect == null) return null;
        l1.c_2 box = a.A.Y(b, false);
        return rect.j(box.a, box.b);
    }
}
