// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its shrunk name: width (a), miter (b), cap (c), join (d).
package o1;

public class g_2 extends f_2 {
  public final float a;
  public final float b;
  public final int c;
  public final int d;

  /** Stroke$default(width, miter, cap, join, mask): masked arguments take the defaults (0, 4, Butt, Miter). */
  public g_2(float width, float miter, int cap, int join, int defaults) {
    this.a = (defaults & 1) != 0 ? 0f : width;
    this.b = (defaults & 2) != 0 ? 4f : miter;
    this.c = (defaults & 4) != 0 ? 0 : cap;
    this.d = (defaults & 8) != 0 ? 0 : join;
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof g_2)) return false;
    g_2 s = (g_2) o;
    return s.a == a && s.b == b && s.c == c && s.d == d;
  }

  @Override public int hashCode() { return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + c) * 31 + d; }
  @Override public String toString() { return "Stroke(width=" + a + ", miter=" + b + ", cap=" + c + ", join=" + d + ")"; }
}
