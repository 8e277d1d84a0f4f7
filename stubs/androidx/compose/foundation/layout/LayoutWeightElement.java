// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: Modifier.weight(weight, fill) in a Row or Column.
package androidx.compose.foundation.layout;

/**
 * This stub only stores the weight and fill; unlike the library element, it creates no node and
 * gives no parent data to a Row or Column.
 */
public final class LayoutWeightElement implements f1.q_2 {
  public final float a;
  public final boolean b;

  public LayoutWeightElement(float weight, boolean fill) {
    this.a = weight;
    this.b = fill;
  }

  @Override public boolean equals(Object o) {
    return o instanceof LayoutWeightElement && ((LayoutWeightElement) o).a == a && ((LayoutWeightElement) o).b == b;
  }

  @Override public int hashCode() { return Float.hashCode(a) * 31 + Boolean.hashCode(b); }

  @Override public String toString() { return "weight(" + a + ", fill=" + b + ")"; }
}
