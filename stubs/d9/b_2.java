// Stand-in for kotlin.ranges.IntProgression under its shrunk name: g = first, h = last, i = step.
package d9;

import java.util.Iterator;

public class b_2 implements Iterable<Integer> {
  public final int g;
  public final int h;
  public final int i;

  /**
   * Public here, while Kotlin's IntProgression constructor is internal and code builds
   * progressions through fromClosedRange.
   */
  public b_2(int start, int endInclusive, int step) {
    if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
    if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
    this.g = start;
    this.h = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
    this.i = step;
  }

  public boolean isEmpty() {
    return i > 0 ? g > h : g < h;
  }

  @Override
  public c_2 iterator() {
    return new c_2(g, h, i);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof b_2)) return false;
    b_2 o = (b_2) other;
    return (isEmpty() && o.isEmpty()) || (g == o.g && h == o.h && i == o.i);
  }

  @Override
  public int hashCode() {
    return isEmpty() ? -1 : 31 * (31 * g + h) + i;
  }

  @Override
  public String toString() {
    return i > 0 ? g + ".." + h + " step " + i : g + " downTo " + h + " step " + (-i);
  }
}
