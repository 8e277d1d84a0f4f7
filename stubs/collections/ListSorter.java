// Stand-in for kotlin.collections.CollectionsKt.removeAll(predicate) under a readable alias.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ListSorter {
  /** removeAll(predicate): removes every element the predicate accepts; true when any was removed. */
  @SuppressWarnings("unchecked")
  public static <T> boolean removeWhere(Iterable<T> items, Object predicate) {
    return CollectionsKt.removeAll(items, (Function1<? super T, Boolean>) predicate);
  }
}
