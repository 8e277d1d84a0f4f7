// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (ColorFilter.tint) under its shrunk name: blend mode (a) and packed color (b).
package m1;

public final class k_2 {
  public final int a;
  public final long b;

  public k_2(int blendMode, long color) {
    this.a = blendMode;
    this.b = color;
  }

  @Override public boolean equals(Object o) { return o instanceof k_2 && ((k_2) o).a == a && ((k_2) o).b == b; }
  @Override public int hashCode() { return Long.hashCode(b) * 31 + a; }
  @Override public String toString() { return "BlendModeColorFilter(color=" + q_2.i(b) + ", blendMode=" + a + ")"; }
}
