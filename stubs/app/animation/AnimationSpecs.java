// Stand-in for androidx.compose.animation.core.AnimationSpecKt under an app-side alias (i = tween$default).
package app.animation;

public final class AnimationSpecs {
  private AnimationSpecs() {}

  public static t.d1_2 i(int durationMillis, int delayMillis, t.u_2 easing, int defaults) {
    return t.d_2.i(durationMillis, delayMillis, easing, defaults);
  }
}
