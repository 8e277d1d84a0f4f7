// Stand-in for androidx.compose.foundation.layout.Arrangement under another readable alias (Start, Top, Center).
package app.lambdas;

public final class Spacing {
  public static final a0.l_2.Arr Start = (a0.l_2.Arr) a0.l_2.a;
  public static final a0.l_2.Arr Top = (a0.l_2.Arr) a0.l_2.c;
  public static final a0.l_2.Arr Center = (a0.l_2.Arr) a0.l_2.d;

  private Spacing() {}
}
