/*
 * Ignores p2 and forwards the captured theme and flag to a1_2.g with the composer from p1 and
 * t0.b_2.z(1); the constructor's third argument is not stored.
 */
package h0;

public final class y_2 implements x8.p_2 {
    public final s0.t0_2 g;
    public final boolean h;

    public y_2(s0.t0_2 theme, boolean expanded, int changed) {
        this.g = theme;
        this.h = expanded;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;
        int flags = t0.b_2.z(1);
        a1_2.g(g, h, composer, flags);
        return k8.l_2.a;
    }
}
