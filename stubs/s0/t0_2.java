// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its shrunk name.
package s0;

public class t0_2 {
    /** offsetMapping. */
    public u2.s_2 b = u2.i0_2.IDENTITY;
    /** The field value when no state is attached (m()). */
    public u2.z_2 c = new u2.z_2("");
    /** The text field state. */
    public app.ui2.e1_2 d;
    /** onValueChange. */
    public x8.l_2 e;
    /** visualTransformation. */
    public u2.i0_2 f = u2.i0_2.a;
    /** The last text layout. */
    public p2.k0_2 g;
    /** currentDragPosition (packed Offset) or null. */
    public l1.b_2 h;
    /** Whether the floating toolbar shows. */
    public final t0.x0_2 o = t0.b_2.t(Boolean.FALSE);
    /** draggingHandle (h0.r0_2 or null). */
    public final t0.x0_2 r = t0.b_2.t(null);
    /** editable. */
    public boolean t = true;

    /** enterSelectionMode(showFloatingToolbar). */
    public final void h(boolean showFloatingToolbar) {
        o.setValue(Boolean.valueOf(showFloatingToolbar));
    }

    /** currentDragPosition. */
    public final l1.b_2 i() {
        return h;
    }

    /** getHandlePosition(isStartHandle): packed Offset of the handle under the text. */
    public final long k(boolean isStartHandle) {
        long sel = m().b;
        int offset = isStartHandle ? p2.m0_2.start(sel) : p2.m0_2.end(sel);
        int shown = b.o(offset);
        p2.k0_2 g = layout();
        if (g == null) return 0L;
        int len = g.a.a.h.length();
        l1.c_2 box = g.b(Math.max(0, Math.min(shown, len)));
        return ((long) Float.floatToRawIntBits(box.a) << 32) | (Float.floatToRawIntBits(box.d) & 0xFFFFFFFFL);
    }

    /** transformedText. */
    public final p2.g_2 l() {
        return f.b(m().a);
    }

    /** value. */
    public final u2.z_2 m() {
        return d != null ? d.current : c;
    }

    private p2.k0_2 layout() {
        return d != null && d.layout != null ? d.layout : g;
    }

    /** hideSelectionToolbar. */
    public final void n() {
        o.setValue(Boolean.FALSE);
    }

    /** showSelectionToolbar. */
    public final void q() {
        o.setValue(Boolean.TRUE);
    }

    /** setShowFloatingToolbar / exit selection mode when false. */
    public final void s(boolean show) {
        o.setValue(Boolean.valueOf(show));
        if (!show) r.setValue(null);
    }

    /** setHandleState(state) on the attached text field state. */
    public final void p(app.ui2.s0_2 handleState) {
        if (d != null) d.handleState.setValue(handleState);
    }

    /** selectAll(). */
    public final void u() {
        u2.z_2 value = m();
        u2.z_2 next = new u2.y_2(0, value.a.h.length()).b(value);
        if (d != null) {
            d.apply(new u2.y_2(0, value.a.h.length()));
            return;
        }
        c = next;
        if (e != null) e.i(next);
    }
}
