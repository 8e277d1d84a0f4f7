// Stand-in for androidx.compose.ui.text.font.TypefaceResult (immutable, value in g) under its shrunk name.
package t2;

public class r_2 {
    public final Object g;
    public final boolean h;

    public r_2(Object value, boolean cacheable) {
        this.g = value;
        this.h = cacheable;
    }

    public Object getValue() {
        return g;
    }
}
