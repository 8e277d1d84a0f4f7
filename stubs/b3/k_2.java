// Stand-in for androidx.compose.ui.unit.IntRect under its shrunk name (left a, top b, right c, bottom d).
package b3;

public final class k_2 {
  public final int a, b, c, d;

  public k_2(int left, int top, int right, int bottom) {
    this.a = left;
    this.b = top;
    this.c = right;
    this.d = bottom;
  }

  public int width() { return c - a; }
  public int height() { return d - b; }

  @Override public boolean equals(Object o) {
    if (!(o instanceof k_2)) return false;
    k_2 r = (k_2) o;
    return r.a == a && r.b == b && r.c == c && r.d == d;
  }

  @Override public int hashCode() { return ((a * 31 + b) * 31 + c) * 31 + d; }
  @Override public String toString() { return "IntRect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")"; }
}
