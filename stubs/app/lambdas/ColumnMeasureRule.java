// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under a second readable alias (the value every alias factory returns).
package app.lambdas;

public class ColumnMeasureRule extends ColumnMeasurePolicy {
  public ColumnMeasureRule(a0.g_2 verticalArrangement, f1.f_2 horizontalAlignment) {
    super(verticalArrangement, horizontalAlignment);
  }
}
