// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under its shrunk name: the density (a) and constraints (b) a BoxWithConstraints' content sees; a() is maxWidth in dp; it passes as the transitions.BoxScope alias.
package a0;

public final class w_2 implements transitions.BoxScope {
  public final b3.c_2 a;
  public final long b;

  public w_2(b3.c_2 density, long constraints) {
    this.a = density;
    this.b = constraints;
  }

  /** maxWidth: the bounded max width in dp, or infinity. */
  public float a() {
    return b3.a_2.c(b) ? a.r0(b3.a_2.h(b)) : Float.POSITIVE_INFINITY;
  }

  /** Modifier.align(alignment) inside the box. */
  public f1.q_2 b(f1.Modifier modifier, f1.h_2 alignment) {
    return androidx.compose.foundation.layout.a_2.a.a(modifier, alignment);
  }

  /** No layout pass runs here, so the scope gets the screen's size (LocalConfiguration, else the display) as its max constraints. */
  static w_2 current(t0.r_2 composer) {
    b3.c_2 density = (b3.c_2) composer.j(f2.q1_2.h);
    Object conf = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a);
    int width, height;
    if (conf instanceof android.content.res.Configuration && ((android.content.res.Configuration) conf).screenWidthDp > 0) {
      android.content.res.Configuration c = (android.content.res.Configuration) conf;
      float d = density == null ? 1f : density.h();
      width = Math.round(c.screenWidthDp * d);
      height = Math.round(c.screenHeightDp * d);
    } else {
      android.util.DisplayMetrics dm = android.content.res.Resources.getSystem().getDisplayMetrics();
      width = dm.widthPixels;
      height = dm.heightPixels;
    }
    return new w_2(density, b3.b_2.a(0, width, 0, height));
  }

  @Override public boolean equals(Object o) {
    return o instanceof w_2 && ((w_2) o).b == b && java.util.Objects.equals(((w_2) o).a, a);
  }

  @Override public int hashCode() { return java.util.Objects.hashCode(a) * 31 + Long.hashCode(b); }
}
