// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under a second readable alias (the value every alias factory returns).
package app.lambdas;

public class RowMeasureRule extends RowMeasurePolicy {
  public RowMeasureRule(a0.l_2.Horizontal horizontalArrangement, f1.g_2 verticalAlignment) {
    super(horizontalArrangement, verticalAlignment);
  }
}
