// Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsJVM.kt part) under its shrunk name.
package l8;

import java.util.Comparator;
import java.util.List;

public final class p_2 {
  private p_2() {}

  /** sortWith(comparator): sorts the list in place (stable). */
  public static <T> void C0(List<T> list, Comparator<? super T> comparator) {
    if (list.size() > 1) java.util.Collections.sort(list, comparator);
  }
}
