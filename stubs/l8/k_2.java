// Stand-in for kotlin.collections.ArraysKt under its shrunk name; members hand on to kotlin-stdlib.
package l8;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class k_2 {
  private k_2() {}

  /** filterNotNull(): the non-null elements in order. */
  public static <T> ArrayList<T> p0(T[] items) {
    ArrayList<T> result = new ArrayList<>();
    for (T item : items) if (item != null) result.add(item);
    return result;
  }

  /** indexOf(element), -1 when missing. */
  public static <T> int r0(T[] items, T element) {
    return ArraysKt.indexOf(items, element);
  }

  /** toSet() / setOf(vararg): a set in array order. */
  public static <T> Set<T> v0(T[] items) {
    return ArraysKt.toSet(items);
  }
}
