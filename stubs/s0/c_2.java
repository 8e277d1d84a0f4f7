// Stand-in for the restart lambda of the SelectionHandle composable (isStart, direction, manager, changed).
package s0;

public final class c_2 implements x8.p_2 {
    public final boolean a;
    public final a3.j b;
    public final t0_2 c;
    public final int d;

    public c_2(boolean isStartHandle, a3.j direction, t0_2 manager, int changed) {
        this.a = isStartHandle;
        this.b = direction;
        this.c = manager;
        this.d = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        h0.a1_2.selectionHandle(a, b, c, (t0.r_2) composer, t0.b_2.z(d | 1));
        return k8.l_2.a;
    }
}
