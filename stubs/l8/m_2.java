// Stand-in for kotlin.collections.CollectionsKt (Iterables.kt part) under its shrunk name.
package l8;

import java.util.Collection;

public class m_2 {
  /** collectionSizeOrDefault(10): the size of a collection, else 10. */
  public static int B0(Iterable<?> items) {
    return items instanceof Collection ? ((Collection<?>) items).size() : 10;
  }
}
