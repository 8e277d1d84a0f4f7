// Stand-in for androidx.compose.animation.core.animateFloatAsState under an app-side alias (b); the value settles at the target at once.
package app.animation;

public final class AnimationHelpers {
  private AnimationHelpers() {}

  public static app.compose.runtime.FloatState b(float targetValue, t.j animationSpec, String label, Object composer, int changed) {
    return (app.compose.runtime.FloatState) t.e_2.settle(composer, targetValue);
  }
}
