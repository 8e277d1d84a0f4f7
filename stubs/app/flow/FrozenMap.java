// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (live registries and saved states by key) under an app-looking name.
package app.flow;

import java.util.LinkedHashMap;
import java.util.Map;

public class FrozenMap {
  public final Map<Object, Object> liveEntries = new LinkedHashMap<>();
  public final Map<Object, Object> savedEntries;

  public FrozenMap(Map<Object, Object> savedEntries) {
    this.savedEntries = savedEntries == null ? new LinkedHashMap<>() : savedEntries;
  }

  /** saveAll(): the saved states plus the current state of every live registry. */
  public Map<Object, Object> saveAll() {
    Map<Object, Object> out = new LinkedHashMap<>(savedEntries);
    for (Map.Entry<Object, Object> e : liveEntries.entrySet()) {
      Map<String, java.util.List<Object>> m = ((Snapshot) e.getValue()).toMap();
      if (m.isEmpty()) out.remove(e.getKey());
      else out.put(e.getKey(), m);
    }
    return out.isEmpty() ? null : out;
  }
}
