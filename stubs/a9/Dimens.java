// Stand-in for androidx.compose.ui.unit TextUnit sp under a readable alias.
package a9;

public final class Dimens {
  private Dimens() {}

  public static long sp(int value) { return a_2.J(value); }

  public static long sp(double value) { return a_2.I(value); }
}
