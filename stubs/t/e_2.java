// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under its shrunk name: b = animateFloatAsState; values settle at their target at once.
package t;

public final class e_2 {
  static final int GROUP_KEY = 0x6a1f0c0d;

  private e_2() {}

  /** animateFloatAsState(targetValue, animationSpec, label, composer, changed) */
  public static t0.m2_2 b(float targetValue, j animationSpec, String label, t0.r_2 composer, int changed) {
    return (t0.m2_2) settle(composer, targetValue);
  }

  /** The remembered state of an animate*AsState call, set to the target (animations jump to their end). */
  public static t0.x0_2 settle(Object composer, Object target) {
    t0.r_2 c = (t0.r_2) composer;
    c.Z(GROUP_KEY);
    Object s = c.O();
    if (s == t0.n_2.a) {
      s = t0.b_2.t(target);
      c.j0(s);
    }
    t0.x0_2 state = (t0.x0_2) s;
    if (!java.util.Objects.equals(state.getValue(), target)) state.setValue(target);
    c.p(false);
    return state;
  }
}
