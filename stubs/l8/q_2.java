// Stand-in for kotlin.collections.CollectionsKt (MutableCollections.kt part) under its shrunk name.
package l8;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class q_2 {
  private q_2() {}

  /** addAll: adds every element of the source (first) to the target (second). */
  public static <T> boolean D0(Iterable<? extends T> source, Collection<? super T> target) {
    return CollectionsKt.addAll(target, source);
  }
}
