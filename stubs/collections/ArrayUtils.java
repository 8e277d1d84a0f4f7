// Stand-in for kotlin.collections.ArraysKt under a readable alias (toSet / setOf).
package collections;

import java.util.Set;

public class ArrayUtils {
  public static <T> Set<T> toSet(T[] items) {
    return l8.k_2.v0(items);
  }
}
