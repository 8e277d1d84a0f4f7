// Stand-in for androidx.compose.animation.core.AnimationSpecKt (+ VectorConvertersKt) under its shrunk name: i = tween$default, j = Float.VectorConverter.
package t;

public final class d_2 {
  /** Float.VectorConverter */
  public static final e1_2 j = new e1_2(
      (x8.l_2) v -> new l_2(((Number) v).floatValue()),
      (x8.l_2) v -> ((l_2) v).a);

  private d_2() {}

  /** tween$default(durationMillis, delayMillis, easing, mask): masked arguments take 300, 0, FastOutSlowInEasing. */
  public static d1_2 i(int durationMillis, int delayMillis, u_2 easing, int defaults) {
    if ((defaults & 1) != 0) durationMillis = 300;
    if ((defaults & 2) != 0) delayMillis = 0;
    if ((defaults & 4) != 0 || easing == null) easing = v_2.a;
    return new d1_2(durationMillis, delayMillis, easing);
  }

  /** spring(dampingRatio, stiffness, visibilityThreshold) */
  public static l0_2 spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
    return new l0_2(dampingRatio, stiffness, visibilityThreshold);
  }
}
