// Stand-in for kotlin.ranges.IntRange under its shrunk name: the progression first..last with step 1.
package d9;

public class d_2 extends b_2 {
  public static final d_2 EMPTY = new d_2(1, 0);

  public d_2(int start, int endInclusive) {
    super(start, endInclusive, 1);
  }

  /**
   * IntRange has no step constructor; its step is always 1.
   */
  public d_2(int start, int endInclusive, int step) {
    super(start, endInclusive, step);
  }

  @Override
  public boolean isEmpty() {
    return g > h;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof d_2 && super.equals(other);
  }

  @Override
  public int hashCode() {
    return isEmpty() ? -1 : 31 * g + h;
  }

  @Override
  public String toString() {
    return g + ".." + h;
  }
}
