// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under a readable alias (d = a0.p_2.d).
package app.lambdas;

public final class BoxMeasurePolicy {
  private BoxMeasurePolicy() {}

  public static c2.m0_2 d(Object alignment, boolean propagateMinConstraints) {
    return a0.p_2.d((f1.h_2) alignment, propagateMinConstraints);
  }
}
