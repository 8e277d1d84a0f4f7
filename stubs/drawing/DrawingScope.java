// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a readable alias (o1.d_2 extends it).
package drawing;

public interface DrawingScope {
  long size();

  /** drawRect$default(scope, color, topLeft, size, alpha, mask) */
  static void drawRect(DrawingScope s, long color, long topLeft, long size, float alpha, int mask) {
    ((o1.d_2) s).onDraw("drawRect", color, topLeft, size, alpha);
  }
}
