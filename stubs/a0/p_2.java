// Stand-in for androidx.compose.foundation.layout.BoxKt under its shrunk name: a() is Box(modifier) with no content, d() is maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package a0;

/**
 * Box content is measured with one set of constraints for every child, so children marked
 * matchParentSize are not measured again at the box's final size, as the library's Box does.
 */
public final class p_2 {
  /** BoxMeasurePolicy: the content alignment and whether min constraints pass to the children. */
  public static final class BoxPolicy implements c2.m0_2, layout.MeasurePolicy {
    public final f1.h_2 alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(f1.h_2 alignment, boolean propagateMinConstraints) {
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public c2.n0_2 a(c2.o0_2 scope, java.util.List<? extends c2.l0_2> measurables, long constraints) {
      int minW = b3.a_2.j(constraints), maxW = b3.a_2.h(constraints), minH = b3.a_2.i(constraints), maxH = b3.a_2.g(constraints);
      long child = propagateMinConstraints ? constraints : b3.b_2.a(0, maxW, 0, maxH);
      int n = measurables.size();
      c2.x0_2[] placeables = new c2.x0_2[n];
      int w = minW, h = minH;
      for (int i = 0; i < n; i++) {
        placeables[i] = measurables.get(i).d(child);
        w = Math.max(w, placeables[i].g);
        h = Math.max(h, placeables[i].h);
      }
      final int width = y_2.clamp(w, minW, maxW), height = y_2.clamp(h, minH, maxH);
      return scope.B(width, height, java.util.Collections.emptyMap(), (x8.l_2) placementScope -> {
        for (c2.x0_2 p : placeables) {
          long size = ((long) p.g << 32) | (p.h & 0xffffffffL);
          long space = ((long) width << 32) | (height & 0xffffffffL);
          c2.w0_2.j((c2.w0_2) placementScope, p, alignment.a(size, space, scope.getLayoutDirection()));
        }
        return k8.l_2.a;
      });
    }

    @Override public boolean equals(Object o) {
      return o instanceof BoxPolicy && java.util.Objects.equals(((BoxPolicy) o).alignment, alignment)
          && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override public int hashCode() { return java.util.Objects.hashCode(alignment) * 31 + Boolean.hashCode(propagateMinConstraints); }

    @Override public String toString() { return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")"; }
  }

  /** The measure policy of a Box with no content (EmptyBoxMeasurePolicy). */
  public static final BoxPolicy b = new BoxPolicy(f1.c_2.g, false);
  private static final BoxPolicy TOP_START = new BoxPolicy(f1.c_2.g, false);
  private static final BoxPolicy TOP_START_PROPAGATE = new BoxPolicy(f1.c_2.g, true);

  private p_2() {}

  public static c2.m0_2 d(f1.h_2 alignment, boolean propagateMinConstraints) {
    if (f1.c_2.g.equals(alignment)) return propagateMinConstraints ? TOP_START_PROPAGATE : TOP_START;
    return new BoxPolicy(alignment, propagateMinConstraints);
  }

  /** Box(modifier): a layout node with no children. */
  public static void a(f1.Modifier modifier, t0.r_2 composer, int changed) {
    f_2.leaf(b, modifier, composer);
  }
}
