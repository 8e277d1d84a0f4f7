// Stand-in for androidx.compose.ui.graphics Color(Int) under an app-side alias.
package app.graphics;

public final class ColorCompanion {
  private ColorCompanion() {}

  public static long colorOf(int argb) { return m1.m_2.c(argb); }
}
