// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its shrunk name: an immutable map local -> value.
package b1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class j {
  /** the empty map (an instance of the most derived alias, so it passes as every alias) */
  public static final j EMPTY = new app.compose.core.CompositionContext(Collections.emptyMap());

  final Map<Object, Object> values;

  protected j(Map<Object, Object> values) {
    this.values = values;
  }

  public boolean containsKey(Object local) {
    return values.containsKey(local);
  }

  public Object get(Object local) {
    return values.get(local);
  }

  public int size() {
    return values.size();
  }

  /** A map with local bound to value (this map is unchanged). */
  public app.compose.core.CompositionContext plus(Object local, Object value) {
    Map<Object, Object> m = new LinkedHashMap<>(values);
    m.put(local, value);
    return new app.compose.core.CompositionContext(Collections.unmodifiableMap(m));
  }

  public Map<Object, Object> asMap() {
    return values;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof j && ((j) o).values.equals(values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "CompositionLocalMap" + values;
  }
}
