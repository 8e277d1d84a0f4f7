// Stand-in for kotlin.collections.MapsKt under its shrunk name; members hand on to kotlin-stdlib.
package l8;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class x_2 {
  private x_2() {}

  /** mapCapacity(expectedSize). */
  public static int W(int expectedSize) {
    return MapsKt.mapCapacity(expectedSize);
  }

  /** mapOf(vararg pairs): a LinkedHashMap in pair order (later pairs win). */
  @SuppressWarnings("unchecked")
  public static <K, V> LinkedHashMap<K, V> X(k8.e_2... pairs) {
    LinkedHashMap<K, V> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
    for (k8.e_2 pair : pairs) map.put((K) pair.g, (V) pair.h);
    return map;
  }

  /** mapOf(vararg pairs) for kotlin's own Pair, as some callers build them. */
  @SuppressWarnings("unchecked")
  public static <K, V> LinkedHashMap<K, V> X(kotlin.Pair... pairs) {
    LinkedHashMap<K, V> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
    for (kotlin.Pair pair : pairs) map.put((K) pair.getFirst(), (V) pair.getSecond());
    return map;
  }

  /** plus(map): a new LinkedHashMap with the entries of both (the second wins). */
  public static <K, V> LinkedHashMap<K, V> Z(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
    LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
    result.putAll(other);
    return result;
  }
}
