// Stand-in for androidx.compose.ui.graphics Color(Int) (c) and Color(Long) (d) under an app-side alias.
package app.compose.graphics;

public final class ColorCompanion {
  private ColorCompanion() {}

  public static long c(int argb) { return m1.m_2.c(argb); }

  public static long d(long argb) { return m1.m_2.d(argb); }
}
