// Stand-in for an AndroidView lambda group (androidx.compose.ui.viewinterop) under its shrunk name: the host content, a layout node with the modifier around the content.
package m0;

public final class i_2 implements x8.p_2 {
    public final f1.q_2 a;
    public final t0.x0_2 b;
    public final b1.f_2 c;

    public i_2(f1.q_2 modifier, t0.x0_2 state, b1.f_2 content) { this.a = modifier; this.b = state; this.c = content; }

    @Override
    public Object h(Object composerObj, Object changed) {
        t0.r_2 composer = (t0.r_2) composerObj;
        if (!composer.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.U();
            return k8.l_2.a;
        }
        f1.q_2 materialized = f1.a_2.c(a, composer);
        b1.j locals = composer.l();
        composer.c0();
        if (composer.S) composer.k(e2.h_2.b); else composer.m0();
        t0.b_2.x(locals, composer, e2.h_2.d);
        t0.b_2.x(materialized, composer, e2.h_2.c);
        c.h(composer, 0);
        composer.p(true);
        return k8.l_2.a;
    }
}
