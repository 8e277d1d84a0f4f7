// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable alias (same values as a0.l_2).
package app.lambdas;

public final class Arrangement {
  public static final a0.l_2.Arr Top = (a0.l_2.Arr) a0.l_2.c;
  public static final a0.l_2.Arr TOP = Top;
  public static final a0.l_2.Arr columnArrangement = Top;
  public static final a0.l_2.Arr Start = (a0.l_2.Arr) a0.l_2.a;
  public static final a0.l_2.Arr rowArrangement = Start;

  private Arrangement() {}

  public static a0.l_2.Arr spacedBy(float space) { return (a0.l_2.Arr) a0.l_2.g(space); }

  public static a0.l_2.Arr g(float space) { return spacedBy(space); }
}
