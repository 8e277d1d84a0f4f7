// Stand-in for kotlin.ranges.RangesKt.until and kotlin.collections listOf under a readable alias (kotlin's own IntRange).
package app.ranges;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class ListFactory extends z9.l_2 {
  public static IntRange until(int from, int to) {
    return RangesKt.until(from, to);
  }

  @SafeVarargs
  public static <T> java.util.List<T> listOf(T... elements) {
    return V(elements);
  }
}
