// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (value a, inner and decoration coordinates b, c).
package app.ui2;

public final class j2_2 {
    public final p2.k0_2 a;
    public c2.v_2 b;
    public c2.v_2 c;

    public j2_2(p2.k0_2 value) {
        this.a = value;
    }

    /** translateDecorationToInnerCoordinates(offset): moves a decoration-box position into the inner text field. */
    public final long d(long offset) {
        if (b == null || c == null || !b.I() || !c.I()) return offset;
        long inner = b.b(0L);
        long outer = c.b(0L);
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (outer >> 32))
                - Float.intBitsToFloat((int) (inner >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) outer) - Float.intBitsToFloat((int) inner);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
