// Stand-in for androidx.compose.animation.animateColorAsState under a readable alias; the value (graphics.ColorValue) settles at the target at once.
package animation;

public final class ColorAnimations {
  private ColorAnimations() {}

  public static runtime.ReadableValue animateColor(long targetValue, t.j animationSpec, String label, Object composer, int changed, int defaults) {
    return (runtime.ReadableValue) t.e_2.settle(composer, new graphics.ColorValue(targetValue));
  }
}
