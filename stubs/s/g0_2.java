// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its shrunk name: b fadeIn, c fadeOut, a expandVertically, d shrinkVertically, e slideInVertically, f slideOutVertically ($default forms).
package s;

public final class g0_2 {
  private g0_2() {}

  private static t.j specOr(t.j spec, int defaults, int bit) {
    return (defaults & bit) != 0 || spec == null ? new t.l0_2(1f, 1500f, null) : spec;
  }

  /** fadeIn$default(animationSpec, mask) (initialAlpha 0) */
  public static l0_2 b(t.j animationSpec, int defaults) {
    return new l0_2(new y0_2(new y0_2.Fade(0f, specOr(animationSpec, defaults, 1)), null, null, null, null, 62));
  }

  /** fadeOut$default(animationSpec, mask) (targetAlpha 0) */
  public static m0_2 c(t.j animationSpec, int defaults) {
    return new m0_2(new y0_2(new y0_2.Fade(0f, specOr(animationSpec, defaults, 1)), null, null, null, null, 62));
  }

  /** expandVertically$default(animationSpec, mask) (from the bottom, clipped, initial height 0) */
  public static l0_2 a(t.j animationSpec, int defaults) {
    return new l0_2(new y0_2(null, null, new y0_2.ChangeSize(null, "vertical", specOr(animationSpec, defaults, 1), true), null, null, 59));
  }

  /** shrinkVertically$default(animationSpec, mask) (towards the bottom, clipped, target height 0) */
  public static m0_2 d(t.j animationSpec, int defaults) {
    return new m0_2(new y0_2(null, null, new y0_2.ChangeSize(null, "vertical", specOr(animationSpec, defaults, 1), true), null, null, 59));
  }

  /** slideInVertically(initialOffsetY) with the default spring */
  public static l0_2 e(x8.l_2 initialOffsetY) {
    return new l0_2(new y0_2(null, new w0_2(new f0_2(initialOffsetY, 1), new t.l0_2(1f, 1500f, null)), null, null, null, 61));
  }

  /** slideOutVertically(targetOffsetY) with the default spring */
  public static m0_2 f(x8.l_2 targetOffsetY) {
    return new m0_2(new y0_2(null, new w0_2(new f0_2(targetOffsetY, 1), new t.l0_2(1f, 1500f, null)), null, null, null, 61));
  }
}
