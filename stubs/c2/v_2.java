// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its shrunk name (no real layout: sizes and positions are those handed in).
package c2;

public interface v_2 {
    /** size (IntSize packed) */
    default long a() { return 0L; }

    /** isAttached */
    default boolean I() { return true; }

    /** localToRoot(offset) */
    default long b(long offset) { return offset; }

    /** localBoundingBoxOf(source, clipBounds): the source's bounds in these coordinates. */
    default l1.c_2 Y(v_2 source, boolean clipBounds) {
        long size = source.a();
        long o = source.b(0L);
        float x = Float.intBitsToFloat((int) (o >> 32)) - Float.intBitsToFloat((int) (b(0L) >> 32));
        float y = Float.intBitsToFloat((int) o) - Float.intBitsToFloat((int) b(0L));
        return new l1.c_2(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
