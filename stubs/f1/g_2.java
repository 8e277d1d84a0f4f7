// Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical) under its shrunk name.
package f1;

public class g_2 implements VerticalAlignment, ui.VerticalAlignment, app.ui.VerticalAlignment, app.ui.RowAlignment {
    public final float a;

    public g_2(float bias) { this.a = bias; }

    /** align(size, space): the y offset. */
    public int a(int size, int space) { return Math.round((space - size) / 2f * (1 + a)); }

    @Override public boolean equals(Object o) { return o instanceof g_2 && ((g_2) o).a == a; }
    @Override public int hashCode() { return Float.hashCode(a); }
    @Override public String toString() { return "Vertical(" + a + ")"; }
}
