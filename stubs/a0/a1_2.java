// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its shrunk name: the horizontal arrangement and vertical alignment a Row node lays out with.
package a0;

public class a1_2 implements c2.m0_2, layout.MeasurePolicy {
  public final l_2.Horizontal a;
  public final f1.g_2 b;

  public a1_2(l_2.Horizontal horizontalArrangement, f1.g_2 verticalAlignment) {
    this.a = horizontalArrangement;
    this.b = verticalAlignment;
  }

  @Override
  public c2.n0_2 a(c2.o0_2 scope, java.util.List<? extends c2.l0_2> measurables, long constraints) {
    return y_2.linear(scope, measurables, constraints, false, null, a, null, b);
  }

  @Override public boolean equals(Object o) {
    return o instanceof a1_2 && java.util.Objects.equals(((a1_2) o).a, a) && java.util.Objects.equals(((a1_2) o).b, b);
  }

  @Override public int hashCode() { return java.util.Objects.hash(a, b); }

  @Override public String toString() { return "RowMeasurePolicy(horizontalArrangement=" + a + ", verticalAlignment=" + b + ")"; }
}
