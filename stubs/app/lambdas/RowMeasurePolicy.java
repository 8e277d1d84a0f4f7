// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under a readable alias (extends a0.a1_2).
package app.lambdas;

public class RowMeasurePolicy extends a0.a1_2 {
  public RowMeasurePolicy(a0.l_2.Horizontal horizontalArrangement, f1.g_2 verticalAlignment) {
    super(horizontalArrangement, verticalAlignment);
  }
}
