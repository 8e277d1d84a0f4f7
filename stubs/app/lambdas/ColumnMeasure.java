// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under a readable alias.
package app.lambdas;

/**
 * Builds a fresh policy, ignoring composer and changed; Compose remembers it.
 */
public final class ColumnMeasure {
  private ColumnMeasure() {}

  public static ColumnMeasureRule columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
    return new ColumnMeasureRule((a0.g_2) verticalArrangement, (f1.f_2) horizontalAlignment);
  }
}
