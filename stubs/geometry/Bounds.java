// Stand-in for androidx.compose.ui.geometry.Rect (left, top, right, bottom) under a readable alias.
package geometry;

public class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }

    public float getWidth() { return right - left; }
    public float getHeight() { return bottom - top; }

    @Override public String toString() { return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")"; }
}
