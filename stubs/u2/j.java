// Stand-in for foundation scroll helpers: g = rememberScrollState, i = Modifier.verticalScroll, b = add a pointer
// change (plus offset) to a velocity tracker.
package u2;

public final class j {
    private j() {
    }

    /** rememberScrollState(): a remembered state holding the scroll position (0 at first). */
    public static t0.x0_2 g(t0.r_2 composer) {
        composer.Z(-1464256199);
        Object v = composer.O();
        if (v == t0.n_2.a) {
            v = t0.b_2.t(Integer.valueOf(0));
            composer.j0(v);
        }
        composer.p(false);
        return (t0.x0_2) v;
    }

    /** verticalScroll(modifier, state): no scrolling happens in this stand-in, so the modifier stays as given. */
    public static f1.q_2 i(f1.q_2 modifier, t0.x0_2 state) {
        return modifier;
    }

    /**
     * addPointerInputChange(tracker, change, offset): the sample is the change position moved by offset. The tracker
     * stand-in (z1.d_2) keeps no samples, so nothing is recorded.
     */
    public static void b(z1.d_2 tracker, y1.r_2 change, long offset) {
        change.getClass();
    }
}
