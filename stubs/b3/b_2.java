// Stand-in for androidx.compose.ui.unit.ConstraintsKt under its shrunk name: a() = Constraints(minW, maxW, minH, maxH).
package b3;

public final class b_2 {
  private b_2() {}

  public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    return a_2.create(minWidth, maxWidth, minHeight, maxHeight);
  }

  /** constrain(constraints, otherConstraints)-style width clamp: coerce a width into the constraints. */
  public static int b(long constraints, int width) {
    return Math.max(a_2.j(constraints), Math.min(width, a_2.h(constraints)));
  }

  /** constrainHeight */
  public static int c(long constraints, int height) {
    return Math.max(a_2.i(constraints), Math.min(height, a_2.g(constraints)));
  }
}
