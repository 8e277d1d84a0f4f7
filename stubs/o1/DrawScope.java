// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a readable alias (o1.d_2 extends it).
package o1;

public interface DrawScope {
  long getSize();

  static void drawPath$default(DrawScope s, m1.Path2 path, long color, g_2 style, int mask) {
    d_2.m0((d_2) s, (m1.h_2) path, color, style, mask);
  }

  static void drawCircle$default(DrawScope s, long color, float radius, long center, g_2 style, int mask) {
    d_2.y((d_2) s, color, radius, center, style, mask);
  }
}
