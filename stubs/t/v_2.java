// Stand-in for androidx.compose.animation.core.EasingKt under its shrunk name: a = FastOutSlowInEasing.
package t;

public final class v_2 {
  public static final r_2 a = new r_2(0.4f, 0f, 0.2f, 1f);
  public static final r_2 b = new r_2(0f, 0f, 0.2f, 1f);
  public static final r_2 c = new r_2(0.4f, 0f, 1f, 1f);
  public static final u_2 d = f -> f;

  private v_2() {}
}
