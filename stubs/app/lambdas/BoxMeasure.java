// Stand-in for foundation.layout measure-policy factories under a readable alias: columnMeasure / columnMeasurePolicy (ColumnKt) and boxMeasurePolicy (BoxKt).
package app.lambdas;

/**
 * Column factories build a fresh policy on every call; Compose remembers it.
 */
public final class BoxMeasure {
  private BoxMeasure() {}

  public static ColumnMeasureRule columnMeasure(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
    return ColumnMeasure.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
  }

  public static ColumnMeasureRule columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
    return ColumnMeasure.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
  }

  public static c2.m0_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
    return a0.p_2.d((f1.h_2) alignment, propagateMinConstraints);
  }
}
