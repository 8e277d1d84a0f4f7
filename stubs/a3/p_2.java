// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform(scaleX, skewX) under its shrunk name.
package a3;

public final class p_2 {
    public final float a;
    public final float b;

    public p_2(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && Float.compare(((p_2) o).a, a) == 0 && Float.compare(((p_2) o).b, b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }
}
