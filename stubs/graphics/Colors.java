// Stand-in for androidx.compose.ui.graphics Color(Long) and RectangleShape under a readable alias.
package graphics;

public final class Colors {
  public static final PlainShape RECTANGLE = (PlainShape) m1.m_2.a;

  private Colors() {}

  public static long fromArgb(long argb) { return m1.m_2.d(argb); }
}
