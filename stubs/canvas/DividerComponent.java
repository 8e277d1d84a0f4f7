// Stand-in for androidx.compose.foundation.CanvasKt Canvas(modifier, onDraw) under a readable alias.
package canvas;

public final class DividerComponent {
  private DividerComponent() {}

  public static void draw(f1.Modifier modifier, x8.l_2 onDraw, Object composer, int changed) {
    u0.l0_2.a(modifier, onDraw, (t0.r_2) composer, changed);
  }
}
