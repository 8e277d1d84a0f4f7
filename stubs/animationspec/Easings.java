// Stand-in for androidx.compose.animation.core.EasingKt under a readable alias: standard() = FastOutSlowInEasing.
package animationspec;

public final class Easings {
  private Easings() {}

  public static t.r_2 standard() { return t.v_2.a; }
}
