/*
 * Stores fifteen captured arguments and a kind, and when invoked as a two-argument function hands
 * them, with the composer taken from the first argument, to one of two ComposableBodies renderers.
 * Kind 0 treats arg0 as a u2.z_2 and calls render; every other kind treats arg0 as a String and
 * calls renderText. Both branches return the shared k8.l_2.a.
 */
package app.ui2;

public final class ComposableSlot implements x8.p_2 {
    public final int kind;
    public final Object arg0;
    public final x8.l_2 arg1;
    public final f1.q_2 arg2;
    public final boolean arg3;
    public final p2.n0_2 arg4;
    public final InputOptions arg5;
    public final InputActions arg6;
    public final boolean arg7;
    public final int arg8;
    public final int arg9;
    public final u2.i0_2 arg10;
    public final x8.l_2 arg11;
    public final m1.j0_2 arg12;
    public final b1.f_2 arg13;
    public final int arg14;

    /**
     * kind comes last in the parameter list but selects the branch in h; every other value is kept
     * exactly as passed.
     */
    public ComposableSlot(Object arg0, x8.l_2 arg1, f1.q_2 arg2, boolean arg3, p2.n0_2 arg4, InputOptions arg5, InputActions arg6, boolean arg7, int arg8, int arg9, u2.i0_2 arg10, x8.l_2 arg11, m1.j0_2 arg12, b1.f_2 arg13, int arg14, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                u2.z_2 event = (u2.z_2) arg0;
                t0.r_2 composer = (t0.r_2) p1;
                // The lowest bit of arg14 is set before t0.b_2.z turns it into the changed flags
                // passed on to the renderer.
                int changed = t0.b_2.z(arg14 | 1);
                ComposableBodies.render(event, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, composer, changed);
                break;
            }
            default: {
                // A slot built with a non-zero kind but a non-String arg0 fails here with a
                // ClassCastException.
                String body = (String) arg0;
                t0.r_2 composer2 = (t0.r_2) p1;
                int changed2 = t0.b_2.z(arg14 | 1);
                ComposableBodies.renderText(body, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, composer2, changed2);
                break;
            }
        }
        return k8.l_2.a;
    }
}
