// Stand-in for kotlin.collections.EmptyMap under its shrunk name: g = the one real empty immutable map.
package l8;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class t_2<K, V> extends AbstractMap<K, V> implements Serializable {
  public static final t_2 g = new t_2();

  /**
   * Protected, so subclasses can be made, unlike kotlin's EmptyMap, a single object.
   */
  protected t_2() {}

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return Collections.emptySet();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Map && ((Map<?, ?>) other).isEmpty();
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "{}";
  }

  private Object readResolve() {
    return g;
  }
}
