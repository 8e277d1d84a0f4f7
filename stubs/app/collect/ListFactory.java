// Stand-in for kotlin.collections.CollectionsKt.listOf(element) and kotlin.ranges.RangesKt.coerceAtLeast(elapsed, 0) under a readable alias.
package app.collect;

public class ListFactory extends z9.l_2 {
  public static <T> java.util.List<T> of(T element) {
    return U(element);
  }

  /** coerceAtLeast(elapsed, 0): a negative elapsed time is taken as 0. */
  public static long normalizeElapsed(long elapsed) {
    return kotlin.ranges.RangesKt.coerceAtLeast(elapsed, 0L);
  }
}
