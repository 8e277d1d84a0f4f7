/*
 * A one-argument callback whose behaviour is picked by mode. Mode 0 applies text to a semantics
 * receiver: first goes to m2.u_2.b, and second or third, chosen by flag, is set under m2.s_2.b.
 * Any other mode draws painter with blend through a draw session when shouldDraw yields true,
 * mirroring horizontally first if flag is set.
 */
package app.settings;

public final class DualModeAction implements x8.l_2 {
    public final int mode;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public DualModeAction(Object first, boolean flag, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object i(Object obj2) {
        switch (mode) {
            case 0: {
                String str = (String) first;
                String s = (String) second;
                String s2 = (String) third;
                m2.j semantics = (m2.j) obj2;
                semantics.getClass();
                m2.u_2.b(semantics, str);
                String str2 = this.flag ? s : s2;
                semantics.g(m2.s_2.b, str2);
                return k8.l_2.a;
            }
            default: {
                x8.a_2 shouldDraw = (x8.a_2) first;
                m1.f_2 painter = (m1.f_2) second;
                m1.k_2 blend = (m1.k_2) third;
                e2.l0_2 session = (e2.l0_2) obj2;
                session.a();
                o1.b_2 drawer = session.g;
                // The Boolean cast unboxes the result, so a null from shouldDraw throws here.
                if ((Boolean) shouldDraw.a()) {
                    if (this.flag) {
                        long pivot = drawer.N();
                        b1.n_2 drawContext = drawer.h;
                        // The token read before the transform is passed to t0.s_2.d in the finally
                        // block, so that call runs even when drawing throws.
                        long token = drawContext.p();
                        drawContext.i().m();
                        try {
                            // Mirror horizontally around the pivot before drawing
                            ((b7.k1_2) drawContext.i).r(-1.0f, 1.0f, pivot);
                            drawer.d(painter, blend);
                        } finally {
                            t0.s_2.d(drawContext, token);
                        }
                    } else {
                        drawer.d(painter, blend);
                    }
                }
                return k8.l_2.a;
            }
        }
    }
}
