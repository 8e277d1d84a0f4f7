// Stand-in for androidx.compose.ui.unit TextUnit sp under an app-side alias.
package app.units;

public final class TextUnits {
  private TextUnits() {}

  public static long sp(int value) { return a9.a_2.J(value); }

  public static long spDecimal(double value) { return a9.a_2.I(value); }
}
