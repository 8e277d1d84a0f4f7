// Stand-in for androidx.compose.ui.BiasAlignment (an Alignment) under its shrunk name.
package f1;

public class h_2 implements ui.BoxAlignment, app.ui.BoxAlignment {
    public final float b;
    public final float c;

    public h_2(float horizontalBias, float verticalBias) { this.b = horizontalBias; this.c = verticalBias; }

    /** align(size, space, layoutDirection): IntOffset packed as x << 32 | y. */
    public long a(long size, long space, b3.m_2 layoutDirection) {
        float cx = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float cy = ((int) space - (int) size) / 2f;
        // A null layout direction counts as left-to-right here, while Compose's
        // BiasAlignment.align takes a non-null direction.
        float hb = layoutDirection == null || layoutDirection.ordinal() == 0 ? b : -b;
        int x = Math.round(cx * (1 + hb));
        int y = Math.round(cy * (1 + c));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override public boolean equals(Object o) { return o instanceof h_2 && ((h_2) o).b == b && ((h_2) o).c == c; }
    @Override public int hashCode() { return Float.hashCode(b) * 31 + Float.hashCode(c); }
    @Override public String toString() { return "BiasAlignment(" + b + ", " + c + ")"; }
}
