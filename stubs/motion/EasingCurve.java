// Stand-in for androidx.compose.animation.core.EasingKt under a readable alias: STANDARD = FastOutSlowInEasing.
package motion;

public final class EasingCurve {
  public static final t.r_2 STANDARD = t.v_2.a;

  private EasingCurve() {}
}
