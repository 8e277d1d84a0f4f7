/*
 * Holds the sixteen arguments for a1_2.d and replays them in h with the composer from p1; p2 is
 * ignored.
 */
package h0;

public final class z_2 implements x8.p_2 {
    public final u2.z_2 g;
    public final x8.l_2 h;
    public final f1.q_2 i;
    public final p2.n0_2 j;
    public final u2.i0_2 k;
    public final x8.l_2 l;
    public final m1.j0_2 m;
    public final boolean n;
    public final int o;
    public final int p;
    public final u2.m_2 q;
    public final c1_2 r;
    public final boolean s;
    public final b1.f_2 t;
    public final int u;
    public final int v;

    public z_2(u2.z_2 modifier, x8.l_2 onClick, f1.q_2 contentModifier, p2.n0_2 shape, u2.i0_2 border,
            x8.l_2 onDismiss, m1.j0_2 colors, boolean enabled, int elevation, int tonalLevel,
            u2.m_2 interaction, c1_2 textStyle, boolean selected, b1.f_2 alignment, int flags, int changed) {
        this.g = modifier;
        this.h = onClick;
        this.i = contentModifier;
        this.j = shape;
        this.k = border;
        this.l = onDismiss;
        this.m = colors;
        this.n = enabled;
        this.o = elevation;
        this.p = tonalLevel;
        this.q = interaction;
        this.r = textStyle;
        this.s = selected;
        this.t = alignment;
        this.u = flags;
        this.v = changed;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;

        // OR with 1 forces bit 0 on and keeps the other bits, so a stored u of 6 becomes 7 and a
        // stored 7 stays 7; v passes through t0.b_2.z unchanged.
        int actualFlags = t0.b_2.z(u | 1);
        int actualChanged = t0.b_2.z(v);

        a1_2.d(
                g, h, i, j, k,
                l, m, n, o, p,
                q, r, s, t, composer,
                actualFlags, actualChanged
        );
        return k8.l_2.a;
    }
}
