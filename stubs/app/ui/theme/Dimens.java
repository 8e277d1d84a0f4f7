// Stand-in for androidx.compose.ui.unit.TextUnitKt (the sp extension) under a readable alias (app.ui.theme.Dimens); behaviour is in a9.a_2.
package app.ui.theme;

public final class Dimens {
  private Dimens() {}

  /** value.sp as a packed TextUnit. */
  public static long dp(int value) {
    return a9.a_2.J(value);
  }
}
