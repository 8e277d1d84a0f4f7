// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under a readable alias (extends a0.y_2).
package app.lambdas;

public class ColumnMeasurePolicy extends a0.y_2 {
  public ColumnMeasurePolicy(a0.g_2 verticalArrangement, f1.f_2 horizontalAlignment) {
    super(verticalArrangement, horizontalAlignment);
  }
}
