// Stand-in for kotlin.collections.MapsKt under a readable alias (mapOf, linkedMapOf, plus, toMutableMap, mapCapacity).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtils {
  public static <K, V> LinkedHashMap<K, V> mapOf(k8.e_2... pairs) {
    return l8.x_2.X(pairs);
  }

  public static <K, V> LinkedHashMap<K, V> linkedMapOf(k8.e_2... pairs) {
    return l8.x_2.X(pairs);
  }

  public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
    return l8.x_2.Z(map, other);
  }

  public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
    return new LinkedHashMap<>(map);
  }

  /** A copy of the map (toMap()). */
  public static <K, V> LinkedHashMap<K, V> snapshot(Map<? extends K, ? extends V> map) {
    return new LinkedHashMap<>(map);
  }

  /** mapCapacity(expectedSize). */
  public static int capacityFor(int expectedSize) {
    return l8.x_2.W(expectedSize);
  }
}
