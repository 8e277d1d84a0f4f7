// Stand-in for androidx.compose.foundation.layout.BoxKt under a readable alias: measurePolicy = maybeCachedBoxMeasurePolicy, box = Box(modifier).
package layout;

public final class Boxes {
  private Boxes() {}

  public static c2.m0_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
    return a0.p_2.d((f1.h_2) alignment, propagateMinConstraints);
  }

  public static void box(f1.Modifier modifier, Object composer, int changed) {
    a0.p_2.a(modifier, (t0.r_2) composer, changed);
  }
}
