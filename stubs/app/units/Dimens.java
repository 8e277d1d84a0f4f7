// Stand-in for androidx.compose.ui.unit TextUnit helpers under an app-side alias (sp values and the TextUnit packing).
package app.units;

public final class Dimens {
  private Dimens() {}

  public static long fontSizeSp(int value) { return a9.a_2.J(value); }

  public static long fontSizeSpFraction(double value) { return a9.a_2.I(value); }

  /** TextUnit pack(type, value) */
  public static long pack(float value, long unitType) { return b3.o.pack(unitType, value); }
}
