// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its shrunk name: the vertical arrangement and horizontal alignment a Column node lays out with.
package a0;

/**
 * Column measuring, and Row measuring through linear: child weights are not read here, so every
 * child gets an unbounded main axis, unlike the library, which measures weighted children last to
 * share the space that is left.
 */
public class y_2 implements c2.m0_2, layout.MeasurePolicy {
  public final g_2 a;
  public final f1.f_2 b;

  public y_2(g_2 verticalArrangement, f1.f_2 horizontalAlignment) {
    this.a = verticalArrangement;
    this.b = horizontalAlignment;
  }

  @Override
  public c2.n0_2 a(c2.o0_2 scope, java.util.List<? extends c2.l0_2> measurables, long constraints) {
    return linear(scope, measurables, constraints, true, a, null, b, null);
  }

  /** Row/Column measuring: children stacked along the main axis, placed by the arrangement and cross-axis alignment. */
  static c2.n0_2 linear(c2.o0_2 scope, java.util.List<? extends c2.l0_2> measurables, long constraints, boolean vertical,
      g_2 vArrangement, l_2.Horizontal hArrangement, f1.f_2 hAlignment, f1.g_2 vAlignment) {
    int minW = b3.a_2.j(constraints), maxW = b3.a_2.h(constraints), minH = b3.a_2.i(constraints), maxH = b3.a_2.g(constraints);
    int n = measurables.size();
    c2.x0_2[] placeables = new c2.x0_2[n];
    int[] sizes = new int[n];
    int main = 0, cross = 0;
    long childConstraints = vertical ? b3.b_2.a(0, maxW, 0, Integer.MAX_VALUE) : b3.b_2.a(0, Integer.MAX_VALUE, 0, maxH);
    for (int i = 0; i < n; i++) {
      placeables[i] = measurables.get(i).d(childConstraints);
      sizes[i] = vertical ? placeables[i].h : placeables[i].g;
      main += sizes[i];
      cross = Math.max(cross, vertical ? placeables[i].g : placeables[i].h);
    }
    // Spacing is converted with the system display density, not with the density of the measure
    // scope that the library uses.
    float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
    float spacing = vertical ? vArrangement.a() : hArrangement.a();
    main += Math.max(0, n - 1) * Math.round(spacing * density);
    int width = vertical ? clamp(cross, minW, maxW) : clamp(main, minW, maxW);
    int height = vertical ? clamp(main, minH, maxH) : clamp(cross, minH, maxH);
    int[] positions = new int[n];
    Object arrangement = vertical ? vArrangement : hArrangement;
    boolean rtl = !vertical && scope.getLayoutDirection() != null && scope.getLayoutDirection().ordinal() == 1;
    if (arrangement instanceof l_2.Arr) {
      ((l_2.Arr) arrangement).place(vertical ? height : width, sizes, rtl, positions, density);
    } else if (vertical) {
      vArrangement.b(height, sizes, positions);
    } else {
      hArrangement.c(width, sizes, rtl, positions);
    }
    final int w = width, h = height;
    return scope.B(width, height, java.util.Collections.emptyMap(), (x8.l_2) placementScope -> {
      c2.w0_2 ps = (c2.w0_2) placementScope;
      for (int i = 0; i < n; i++) {
        c2.x0_2 p = placeables[i];
        if (vertical) {
          int x = hAlignment == null ? 0 : hAlignment.a(p.g, w, scope.getLayoutDirection());
          ps.f(p, x, positions[i], 0f);
        } else {
          int y = vAlignment == null ? 0 : vAlignment.a(p.h, h);
          ps.f(p, positions[i], y, 0f);
        }
      }
      return k8.l_2.a;
    });
  }

  static int clamp(int v, int min, int max) {
    return Math.max(min, Math.min(max, v));
  }

  @Override public boolean equals(Object o) {
    return o instanceof y_2 && java.util.Objects.equals(((y_2) o).a, a) && java.util.Objects.equals(((y_2) o).b, b);
  }

  @Override public int hashCode() { return java.util.Objects.hash(a, b); }

  @Override public String toString() { return "ColumnMeasurePolicy(verticalArrangement=" + a + ", horizontalAlignment=" + b + ")"; }
}
