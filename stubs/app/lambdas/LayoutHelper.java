// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under another readable alias (rowMeasure, a).
package app.lambdas;

/**
 * Like RowMeasure, builds a fresh policy each call; Compose remembers it.
 */
public final class LayoutHelper {
  private LayoutHelper() {}

  public static RowMeasureRule rowMeasure(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
    return RowMeasure.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
  }

  public static RowMeasureRule a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
    return RowMeasure.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
  }
}
