// Stand-in for androidx.compose.animation.SingleValueAnimationKt under its shrunk name: a = animateColorAsState; the value (a boxed Color) settles at the target at once.
package s;

public final class r0_2 {
  private r0_2() {}

  /** animateColorAsState$default(targetValue, animationSpec, label, composer, changed, mask) */
  public static t0.m2_2 a(long targetValue, t.j animationSpec, String label, t0.r_2 composer, int changed, int defaults) {
    return (t0.m2_2) t.e_2.settle(composer, new graphics.ColorValue(targetValue));
  }
}
