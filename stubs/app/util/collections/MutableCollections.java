// Stand-in for kotlin.collections.CollectionsKt.removeAll(predicate) under a readable alias.
package app.util.collections;

public class MutableCollections {
  public static <T> boolean removeAll(Iterable<T> items, Object predicate) {
    return collections.ListSorter.removeWhere(items, predicate);
  }
}
