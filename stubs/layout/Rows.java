// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under a readable alias.
package layout;

public final class Rows {
  private Rows() {}

  public static app.lambdas.RowMeasureRule measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
    // Ignores composer; Compose's version remembers the policy across recompositions.
    return new app.lambdas.RowMeasureRule((a0.l_2.Horizontal) horizontalArrangement, (f1.g_2) verticalAlignment);
  }
}
