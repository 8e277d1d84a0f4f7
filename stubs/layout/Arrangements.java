// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable alias (same values as a0.l_2).
package layout;

public final class Arrangements {
  public static final a0.l_2.Arr TOP = (a0.l_2.Arr) a0.l_2.c;
  public static final a0.l_2.Arr START = (a0.l_2.Arr) a0.l_2.a;
  public static final a0.l_2.Arr SPACE_BETWEEN = (a0.l_2.Arr) a0.l_2.e;

  private Arrangements() {}

  public static a0.l_2.Arr spacedBy(float space) {
    return (a0.l_2.Arr) a0.l_2.g(space);
  }
}
