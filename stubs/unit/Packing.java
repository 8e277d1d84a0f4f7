// Stand-in for androidx.compose.ui.unit.ConstraintsKt Constraints$default under a readable alias: masked bounds take 0 / Infinity.
package unit;

public final class Packing {
  private Packing() {}

  /** Constraints$default(minWidth, maxWidth, mask): bit 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight. */
  public static long uvec2(int minWidth, int maxWidth, int defaults) {
    int minW = (defaults & 1) != 0 ? 0 : minWidth;
    int maxW = (defaults & 2) != 0 ? b3.a_2.INFINITY : maxWidth;
    return b3.a_2.create(minW, maxW, 0, b3.a_2.INFINITY);
  }
}
