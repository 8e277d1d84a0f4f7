// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under an app-looking shrunk name: a = the content
// alignment, b = propagateMinConstraints (NodeLayoutLambda places each child with a).
package app.lambdas;

public final class s_2 {
  public final f1.h_2 a;
  public final boolean b;

  public s_2(f1.h_2 alignment, boolean propagateMinConstraints) {
    this.a = alignment;
    this.b = propagateMinConstraints;
  }
}
