// Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal) under its shrunk name.
package f1;

public class f_2 implements HorizontalAlignment, ui.HorizontalAlignment, app.ui.HorizontalAlignment, app.ui.ColumnAlignment {
    public final float a;

    public f_2(float bias) { this.a = bias; }

    /** align(size, space, layoutDirection): the x offset. */
    public int a(int size, int space, b3.m_2 layoutDirection) {
        // A null layout direction counts as left-to-right here, while Compose's align takes a
        // non-null direction.
        float bias = layoutDirection == null || layoutDirection.ordinal() == 0 ? a : -a;
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override public boolean equals(Object o) { return o instanceof f_2 && ((f_2) o).a == a; }
    @Override public int hashCode() { return Float.hashCode(a); }
    @Override public String toString() { return "Horizontal(" + a + ")"; }
}
