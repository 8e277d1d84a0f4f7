// Stand-in for kotlin.collections.CollectionsKt under a readable alias (toMutableList, toList, sortedWith, joinToString).
package collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps readable CollectionsKt names onto the inherited helpers; toMutableList fills a fresh
 * ArrayList itself instead.
 */
public class ListUtils extends l8.l_2 {
  public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
    ArrayList<T> result = new ArrayList<>();
    CollectionsKt.addAll(result, items);
    return result;
  }

  public static <T> List<T> toList(Iterable<? extends T> items) {
    return a1(items);
  }

  public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
    return V0(items, comparator);
  }

  public static <T> T first(List<? extends T> items) {
    return I0(items);
  }

  public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    return O0(items, separator, prefix, postfix, transform, mask);
  }

  /** take(n). */
  public static <T> List<T> takeFirst(Iterable<? extends T> items, int n) {
    return W0(items, n);
  }

  /** getOrNull(index) (the index comes first). */
  public static <T> T getOrNull(int index, List<? extends T> items) {
    return L0(index, items);
  }
}
