// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under a readable alias.
package app.lambdas;

/**
 * Builds a fresh policy, ignoring composer and changed; Compose remembers it.
 */
public final class RowMeasure {
  private RowMeasure() {}

  public static RowMeasureRule rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
    return new RowMeasureRule((a0.l_2.Horizontal) horizontalArrangement, (f1.g_2) verticalAlignment);
  }
}
