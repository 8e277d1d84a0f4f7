// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its shrunk name (the scope a Row's content receives).
package a0;

public final class b1_2 implements app.lambdas.LayoutWeight, app.lambdas.IconPlacement {
  public static final b1_2 a = new b1_2();

  private b1_2() {}

  /** Modifier.weight(weight) (fill defaults to true). */
  public static f1.q_2 b(float weight) {
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
  }

  /** Modifier.weight(weight, fill). */
  public f1.q_2 a(float weight, boolean fill) {
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
  }

  @Override public String toString() { return "RowScope"; }
}
