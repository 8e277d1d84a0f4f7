// Stand-in for androidx.compose.ui.graphics.Shadow under its shrunk name: color (a), offset (b), blur radius (c); d = Shadow.None.
package m1;

public final class g0_2 {
  public static final g0_2 d = new g0_2(m_2.d(0xFF000000L), 0L, 0f);

  public final long a;
  public final long b;
  public final float c;

  public g0_2(long color, long offset, float blurRadius) {
    this.a = color;
    this.b = offset;
    this.c = blurRadius;
  }

  @Override public boolean equals(Object o) {
    return o instanceof g0_2 && ((g0_2) o).a == a && ((g0_2) o).b == b && ((g0_2) o).c == c;
  }

  @Override public int hashCode() { return (Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Float.hashCode(c); }
  @Override public String toString() { return "Shadow(color=" + q_2.i(a) + ", offset=" + l1.b_2.j(b) + ", blurRadius=" + c + ")"; }
}
