// Stand-in for kotlin.collections.AbstractMap under its shrunk name: a read-only map base whose toString marks self-references.
package y0;

import java.util.AbstractMap;
import java.util.Map;

public abstract class b_2<K, V> extends AbstractMap<K, V> {
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("{");
    boolean first = true;
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!first) sb.append(", ");
      first = false;
      Object key = entry.getKey();
      Object value = entry.getValue();
      sb.append(key == this ? "(this Map)" : String.valueOf(key)).append('=').append(value == this ? "(this Map)" : String.valueOf(value));
    }
    return sb.append('}').toString();
  }
}
