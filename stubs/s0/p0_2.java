// Stand-in for the TextFieldSelectionManager handle drag observer (isStart) under its shrunk name.
package s0;

public final class p0_2 implements app.ui2.q1_2 {
    public final t0_2 a;
    public final boolean b;

    public p0_2(t0_2 manager, boolean isStartHandle) {
        this.a = manager;
        this.b = isStartHandle;
    }

    /** onStart: the handle being dragged. */
    @Override
    public final void c(long startPoint) {
        a.r.setValue(b ? h0.r0_2.SelectionStart : h0.r0_2.SelectionEnd);
        a.h = new l1.b_2(startPoint);
    }

    /** onStop. */
    @Override
    public final void d() {
        a.r.setValue(null);
        a.h = null;
    }

    /** onDrag(delta). */
    @Override
    public final void e(long delta) {
        // Only the drag position moves, unlike Compose, which also moves the selection with the
        // handle.
        long p = a.h != null ? a.h.a : 0L;
        float x = Float.intBitsToFloat((int) (p >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) p) + Float.intBitsToFloat((int) delta);
        a.h = new l1.b_2(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }
}
