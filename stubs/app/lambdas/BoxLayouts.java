// Stand-in for androidx.compose.foundation.layout.BoxKt under a readable alias: rememberBoxMeasurePolicy.
package app.lambdas;

public final class BoxLayouts {
  private BoxLayouts() {}

  public static c2.m0_2 rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
    return a0.p_2.d((f1.h_2) alignment, propagateMinConstraints);
  }
}
