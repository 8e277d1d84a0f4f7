// Stand-in for androidx.compose.animation.EnterExitTransitionKt under a readable alias ($default forms of fadeIn/fadeOut/expandVertically/shrinkVertically).
package transitions;

public final class EnterExitTransitions {
  private EnterExitTransitions() {}

  public static s.l0_2 fadeIn(t.j animationSpec, int defaults) { return s.g0_2.b(animationSpec, defaults); }

  public static s.m0_2 fadeOut(t.j animationSpec, int defaults) { return s.g0_2.c(animationSpec, defaults); }

  public static s.l0_2 expandVertically(t.j animationSpec, int defaults) { return s.g0_2.a(animationSpec, defaults); }

  public static s.m0_2 shrinkVertically(t.j animationSpec, int defaults) { return s.g0_2.d(animationSpec, defaults); }
}
