// Stand-in for androidx.compose.ui.graphics.Color(Long) and lerp under a readable alias.
package m1;

public final class ColorCompanion {
  private ColorCompanion() {}

  public static long fromArgb(long argb) { return m_2.d(argb); }

  public static long lerp(long start, long stop, float fraction) { return m_2.l(start, stop, fraction); }
}
