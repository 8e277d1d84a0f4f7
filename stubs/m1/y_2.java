// Stand-in for androidx.compose.ui.graphics.LinearGradient under its shrunk name: colors (a, list of m1.q_2), start (b) and end (c) offsets.
package m1;

public final class y_2 extends j0_2 {
  public final java.util.List a;
  public final long b;
  public final long c;

  public y_2(java.util.List colors, long start, long end) {
    this.a = colors;
    this.b = start;
    this.c = end;
  }

  @Override public boolean equals(Object o) {
    return o instanceof y_2 && ((y_2) o).a.equals(a) && ((y_2) o).b == b && ((y_2) o).c == c;
  }

  @Override public int hashCode() { return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + Long.hashCode(c); }
  @Override public String toString() { return "LinearGradient(colors=" + a + ", start=" + l1.b_2.j(b) + ", end=" + l1.b_2.j(c) + ")"; }
}
