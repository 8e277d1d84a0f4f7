// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its shrunk name: b = AnimatedVisibility(scope, visible, ...); the content is composed while visible.
package androidx.compose.animation;

public final class b_2 {
  static final int GROUP_KEY = 0x41567631;

  private b_2() {}

  /** The scope the content of AnimatedVisibility / AnimatedContent gets. */
  static final class Scope implements s.k_2 {
    final Object target;

    Scope(Object target) { this.target = target; }
  }

  /** AnimatedVisibility(receiverScope, visible, modifier, enter, exit, label, content, composer, changed, defaults) */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void b(Object receiverScope, boolean visible, f1.q_2 modifier, s.l0_2 enter, s.m0_2 exit, String label,
      Object content, t0.r_2 composer, int changed, int defaults) {
    composer.Z(GROUP_KEY);
    if (visible) {
      ((kotlin.jvm.functions.Function3) content).invoke(new Scope(Boolean.TRUE), composer, Integer.valueOf(0));
    }
    composer.p(false);
  }

  /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults) without a receiver scope. */
  public static void a(boolean visible, f1.q_2 modifier, s.l0_2 enter, s.m0_2 exit, String label, Object content,
      t0.r_2 composer, int changed, int defaults) {
    b(null, visible, modifier, enter, exit, label, content, composer, changed, defaults);
  }
}
