// Stand-in for androidx.compose.animation.core.AnimationSpecKt under a readable alias (tween$default).
package motion;

public final class AnimationSpecs {
  private AnimationSpecs() {}

  public static t.d1_2 tween(int durationMillis, int delayMillis, t.u_2 easing, int defaults) {
    return t.d_2.i(durationMillis, delayMillis, easing, defaults);
  }
}
