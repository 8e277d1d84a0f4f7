// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under an app-side alias (implemented by m1.e0_2): a alpha, d clip, f scaleX, g scaleY.
package app.compose.graphics;

public interface AnimatedTarget {
  void a(float alpha);
  void d(boolean clip);
  void f(float scaleX);
  void g(float scaleY);
}
