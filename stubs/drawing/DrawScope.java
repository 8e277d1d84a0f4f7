// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a readable alias (o1.d_2 extends it).
package drawing;

public interface DrawScope {
  long size();

  float toPx(float dp);

  static void drawCircle(DrawScope s, long color, float radius, long center, BorderStyle style, int mask) {
    o1.d_2.y((o1.d_2) s, color, radius, center, style, mask);
  }

  static void drawPath(DrawScope s, graphics.Path2 path, long color, BorderStyle style, int mask) {
    o1.d_2.m0((o1.d_2) s, (m1.h_2) path, color, style, mask);
  }
}
