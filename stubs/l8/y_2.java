// Stand-in for kotlin.collections.SetsKt under its shrunk name; members hand on to kotlin-stdlib.
package l8;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class y_2 {
  private y_2() {}

  /** minus(elements). */
  public static <T> Set<T> b0(Set<? extends T> set, Iterable<? extends T> elements) {
    return SetsKt.minus(set, elements);
  }

  /** plus(element). */
  public static <T> Set<T> d0(Set<? extends T> set, T element) {
    return SetsKt.plus(set, element);
  }
}
