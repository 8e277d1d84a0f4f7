// Stand-in for androidx.compose.animation.AnimatedContentKt under its shrunk name: a = AnimatedContent (composes the content for the current target), c = SizeTransform$default, b = $stable.
package androidx.compose.animation;

public final class a_2 {
  public static final int b = 0;
  static final int GROUP_KEY = 0x41436e74;

  private a_2() {}

  /** SizeTransform(clip, sizeAnimationSpec) */
  public static final class SizeTransform {
    public final boolean clip;

    public SizeTransform(boolean clip) { this.clip = clip; }
  }

  /** SizeTransform$default(clip, sizeAnimationSpec, mask): clip defaults to true. */
  public static SizeTransform c(int defaults) { return new SizeTransform(true); }

  /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults) */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void a(Object targetState, f1.q_2 modifier, Object transitionSpec, Object contentAlignment, String label,
      Object contentKey, Object content, t0.r_2 composer, int changed, int defaults) {
    composer.Z(GROUP_KEY);
    Object key = contentKey != null ? ((kotlin.jvm.functions.Function1) contentKey).invoke(targetState) : targetState;
    composer.Y(GROUP_KEY + 1, key);
    ((kotlin.jvm.functions.Function4) content).invoke(new b_2.Scope(targetState), targetState, composer, Integer.valueOf(0));
    composer.p(false);
    composer.p(false);
  }
}
