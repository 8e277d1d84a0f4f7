// Stand-in for androidx.compose.foundation.layout.RowKt under its shrunk name: a() is rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package a0;

public final class y0_2 {
  /** The policy for the default arrangement (Start) and alignment (Top). */
  public static final a1_2 b = new a1_2(l_2.a, f1.c_2.p);

  private y0_2() {}

  public static a1_2 a(l_2.Horizontal horizontalArrangement, f1.g_2 verticalAlignment, t0.r_2 composer, int changed) {
    if (l_2.a.equals(horizontalArrangement) && f1.c_2.p.equals(verticalAlignment)) return b;
    return new a1_2(horizontalArrangement, verticalAlignment);
  }
}
