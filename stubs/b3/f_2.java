// Stand-in for androidx.compose.ui.unit.Dp (boxed value class) under its shrunk name; `g` is the value in dp.
package b3;

public final class f_2 implements Comparable<f_2>, androidx.compose.ui.unit.Dp {
  public final float g;

  public f_2(float value) { this.g = value; }

  /** equals-impl0 */
  public static boolean a(float a, float b) { return a == b; }

  /** toString-impl */
  public static String b(float v) { return Float.isNaN(v) ? "Dp.Unspecified" : v + ".dp"; }

  @Override public int compareTo(f_2 o) { return Float.compare(g, o.g); }
  @Override public boolean equals(Object o) { return o instanceof f_2 && Float.compare(((f_2) o).g, g) == 0; }
  @Override public int hashCode() { return Float.hashCode(g); }
  @Override public String toString() { return b(g); }

  /** Dp.value (for the real-named androidx.compose.ui.unit.Dp). */
  @Override public float getValue() { return g; }
}
