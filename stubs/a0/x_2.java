// Stand-in for androidx.compose.foundation.layout.ColumnKt under its shrunk name: a() is columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package a0;

public final class x_2 {
  /** The policy for the default arrangement (Top) and alignment (Start). */
  public static final y_2 b = new y_2(l_2.c, f1.c_2.s);

  private x_2() {}

  public static y_2 a(g_2 verticalArrangement, f1.f_2 horizontalAlignment, t0.r_2 composer, int changed) {
    if (l_2.c.equals(verticalArrangement) && f1.c_2.s.equals(horizontalAlignment)) return b;
    return new y_2(verticalArrangement, horizontalAlignment);
  }
}
