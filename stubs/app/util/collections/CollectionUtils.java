// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a readable alias.
package app.util.collections;

public class CollectionUtils {
  public static int collectionSizeOrDefault(Iterable<?> items) {
    return l8.m_2.B0(items);
  }
}
