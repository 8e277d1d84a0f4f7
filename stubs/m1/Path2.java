// Stand-in for androidx.compose.ui.graphics.Path under a readable alias (implemented by m1.h_2).
package m1;

public interface Path2 {
  void moveTo(float x, float y);
  void lineTo(float x, float y);
  void quadTo(float x1, float y1, float x2, float y2);
  void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);
  void close();
}
