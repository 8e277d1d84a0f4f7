// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its shrunk name (the scope a Column's content receives).
package a0;

public final class z_2 implements app.lambdas.ColumnScope, app.lambdas.IconPlacement {
  public static final z_2 a = new z_2();

  private z_2() {}

  /** Modifier.weight(weight, fill). */
  public f1.q_2 a(float weight, boolean fill) {
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
  }

  /** Modifier.align(alignment). */
  public f1.q_2 b(f1.Modifier modifier, f1.f_2 alignment) {
    return ((f1.q_2) modifier).e(new androidx.compose.foundation.layout.a_2.AlignElement(alignment));
  }

  @Override public String toString() { return "ColumnScope"; }
}
