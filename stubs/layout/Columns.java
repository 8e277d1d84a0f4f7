// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under a readable alias.
package layout;

public final class Columns {
  private Columns() {}

  public static app.lambdas.ColumnMeasureRule measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
    // Ignores composer; Compose's version remembers the policy across recompositions.
    return new app.lambdas.ColumnMeasureRule((a0.g_2) verticalArrangement, (f1.f_2) horizontalAlignment);
  }
}
