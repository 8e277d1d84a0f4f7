// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name: four corner sizes, in dp or (for CircleShape) in percent.
package g0;

public class d_2 implements m1.h0_2 {
  public final float a, b, c, d;
  /** True when the corners are percentages of the shorter side (CircleShape is 50%). */
  public final boolean e;

  public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
    this.a = topStart;
    this.b = topEnd;
    this.c = bottomEnd;
    this.d = bottomStart;
    this.e = percent;
  }

  /** The corner radius in px of one corner (0..3 = topStart, topEnd, bottomEnd, bottomStart) for a shape of the given size. */
  public float cornerPx(int corner, float width, float height, float density) {
    float v = corner == 0 ? a : corner == 1 ? b : corner == 2 ? c : d;
    return e ? Math.min(width, height) * v / 100f : v * density;
  }

  /** createOutline(size, layoutDirection, density): a rounded rectangle (start/end corners swap in RTL). */
  @Override
  public m1.m_2 a(long size, b3.m_2 layoutDirection, b3.c_2 density) {
    float w = l1.e_2.width(size), h = l1.e_2.height(size);
    float dens = density == null ? 1f : density.h();
    boolean rtl = layoutDirection != null && layoutDirection.ordinal() == 1;
    float ts = cornerPx(0, w, h, dens), te = cornerPx(1, w, h, dens), be = cornerPx(2, w, h, dens), bs = cornerPx(3, w, h, dens);
    float tl = rtl ? te : ts, tr = rtl ? ts : te, br = rtl ? bs : be, bl = rtl ? be : bs;
    return new m1.m_2.Rounded(new l1.RoundRect(0f, 0f, w, h, radius(tl), radius(tr), radius(br), radius(bl)));
  }

  private static long radius(float r) {
    return ((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(r) & 0xffffffffL);
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof d_2)) return false;
    d_2 s = (d_2) o;
    return s.a == a && s.b == b && s.c == c && s.d == d && s.e == e;
  }

  @Override public int hashCode() { return java.util.Arrays.hashCode(new float[] {a, b, c, d}) * 31 + Boolean.hashCode(e); }

  @Override public String toString() {
    String u = e ? "%" : ".dp";
    return "RoundedCornerShape(topStart = " + a + u + ", topEnd = " + b + u + ", bottomEnd = " + c + u + ", bottomStart = " + d + u + ")";
  }
}
