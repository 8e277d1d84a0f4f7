// Stand-in for androidx.compose.animation.core.animateFloatAsState under a readable alias; the value settles at the target at once.
package animationspec;

public final class FloatAnimations {
  private FloatAnimations() {}

  public static runtime.ReadableValue animateFloat(float targetValue, t.j animationSpec, String label, Object composer, int changed) {
    return (runtime.ReadableValue) t.e_2.settle(composer, targetValue);
  }
}
