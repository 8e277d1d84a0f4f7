// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under its app.ui2 shrunk name; the editing
// behaviour (value, commands, onValueChange) is in h0.e1_2, which this extends.
package app.ui2;

public class e1_2 extends h0.e1_2 {
    /** The text delegate: a.a is the text laid out. */
    public p2.j0_2 a;
    /** layoutCoordinates of the inner text field. */
    public c2.v_2 h;
    /** showFloatingToolbar. */
    public final t0.f1_2 l = t0.b_2.t(Boolean.FALSE);
    /** showSelectionHandleStart. */
    public final t0.f1_2 m = t0.b_2.t(Boolean.FALSE);
    /** showSelectionHandleEnd. */
    public final t0.f1_2 n = t0.b_2.t(Boolean.FALSE);
    /** showCursorHandle. */
    public final t0.f1_2 o = t0.b_2.t(Boolean.FALSE);
    public final t0.f1_2 handleState = t0.b_2.t(s0_2.None);
    public final t0.f1_2 hasFocus = t0.b_2.t(Boolean.FALSE);
    public final t0.f1_2 layoutResult = t0.b_2.t(null);

    @Override
    public void setLayout(p2.k0_2 result) {
        super.setLayout(result);
        this.a = result.a;
        layoutResult.setValue(new j2_2(result));
    }

    /** handleState. */
    public final s0_2 a() {
        return (s0_2) handleState.getValue();
    }

    /** hasFocus. */
    public final boolean b() {
        return ((Boolean) hasFocus.getValue()).booleanValue();
    }

    /** layoutCoordinates (only while attached). */
    public final c2.v_2 c() {
        return h != null && h.I() ? h : null;
    }

    /** layoutResult proxy. */
    public final j2_2 d() {
        return (j2_2) layoutResult.getValue();
    }
}
