// Stand-in for foundation text helpers under an app.ui2 shrunk name: l = ceilToIntPx, s = notifyFocusedRect.
package app.ui2;

public final class a1_2 {
    private a1_2() {
    }

    /** ceilToIntPx. */
    public static int l(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /** notifyFocusedRect(state, value, offsetMapping): tells the input session where the cursor is. */
    public static void s(e1_2 state, u2.z_2 value, u2.s_2 offsetMapping) {
        if (!state.b() || state.e == null || !state.e.c()) return;
        j2_2 proxy = state.d();
        if (proxy == null) return;
        int end = p2.m0_2.end(value.b);
        int shown = offsetMapping.o(end);
        int len = proxy.a.a.a.h.length();
        l1.c_2 rect = shown < len ? proxy.a.b(shown) : (shown != 0 ? proxy.a.b(shown - 1) : new l1.c_2(0f, 0f, 1f, proxy.a.a.b.lineHeightPx()));
        state.e.b.h(rect);
    }
}
