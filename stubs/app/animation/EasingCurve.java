// Stand-in for androidx.compose.animation.core.EasingKt under an app-side alias: a = FastOutSlowInEasing.
package app.animation;

public final class EasingCurve {
  public static final t.r_2 a = t.v_2.a;

  private EasingCurve() {}
}
