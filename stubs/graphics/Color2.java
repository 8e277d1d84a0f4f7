// Stand-in for androidx.compose.ui.graphics.Color statics under a readable alias.
package graphics;

public final class Color2 {
  private Color2() {}

  public static long withAlpha(float alpha, long color) { return m1.q_2.b(alpha, color); }
}
