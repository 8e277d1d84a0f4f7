// Stand-in for androidx.compose.ui.graphics.Color.Companion constants under an app-side alias (c = White).
package app.compose.graphics;

public final class Color2 {
  public static final long c = m1.q_2.c;

  private Color2() {}
}
