// Stand-in for androidx.compose.foundation.layout.RowScope (its Modifier.weight) under a readable alias; a0.b1_2 implements it.
package app.lambdas;

public interface LayoutWeight {
  static f1.q_2 weighted(float weight) {
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
  }

  /** Modifier.weight(weight, fill) inside this row or column. */
  default f1.q_2 weight(float weight, boolean fill) {
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
  }
}
