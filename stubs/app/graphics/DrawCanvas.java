// Stand-in for androidx.compose.ui.graphics.Canvas under an app-side alias (implemented by m1.o).
package app.graphics;

public interface DrawCanvas {
  void clipPath(Path2 path);
  void translate(float dx, float dy);
  void scale(float sx, float sy);
  void rotate(float degrees);
}
