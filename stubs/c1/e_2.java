// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl under its shrunk name: values restored from a map,
// providers registered by key; i is the parent registry whose canBeSaved rule applies (none: values a Bundle can hold).
package c1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory saveable state registry. Restored values are handed out one per consume call, and
 * registered providers are read when the registry saves.
 */
public class e_2 implements g_2 {
  public g_2 i;
  private final Map<String, List<Object>> restored;
  private final Map<String, List<Object>> providers = new LinkedHashMap<>();

  @SuppressWarnings("unchecked")
  public e_2(Map restored) {
    this.restored = new LinkedHashMap<>();
    if (restored != null) for (Map.Entry<Object, Object> e : ((Map<Object, Object>) restored).entrySet()) {
      Object v = e.getValue();
      this.restored.put(String.valueOf(e.getKey()), v instanceof List ? new ArrayList<>((List<Object>) v) : new ArrayList<>(java.util.Collections.singletonList(v)));
    }
  }

  public e_2(Map restored, g_2 parent) {
    this(restored);
    this.i = parent;
  }

  @Override
  public boolean c(Object value) {
    if (i != null) return i.c(value);
    // With no parent, this fixed type list decides what can be saved; Compose's registry uses the
    // canBeSaved function it is given.
    return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable
        || value instanceof android.os.Bundle || value instanceof android.util.Size || value instanceof android.util.SizeF
        || value instanceof android.os.IBinder || value instanceof CharSequence;
  }

  @Override
  public Object e(String key) {
    List<Object> list = restored.remove(key);
    if (list == null || list.isEmpty()) return null;
    Object v = list.remove(0);
    if (!list.isEmpty()) restored.put(key, list);
    return v;
  }

  @Override
  public runtime.Callback f(String key, Object valueProvider) {
    if (key == null || key.trim().isEmpty()) throw new IllegalArgumentException("Registered key is empty or blank");
    providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
    return () -> {
      List<Object> list = providers.get(key);
      if (list != null) {
        list.remove(valueProvider);
        if (list.isEmpty()) providers.remove(key);
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map<String, List<Object>> d() {
    Map<String, List<Object>> out = new LinkedHashMap<>();
    for (Map.Entry<String, List<Object>> e : restored.entrySet()) out.put(e.getKey(), new ArrayList<>(e.getValue()));
    for (Map.Entry<String, List<Object>> e : providers.entrySet()) {
      List<Object> values = new ArrayList<>();
      for (Object p : e.getValue()) {
        // A lone provider that yields null still gets its key saved here; Compose leaves that key
        // out.
        Object v = ((kotlin.jvm.functions.Function0) p).invoke();
        // Compose's registry throws IllegalStateException here, not IllegalArgumentException.
        if (!c(v)) throw new IllegalArgumentException("item can't be saved: " + v);
        values.add(v);
      }
      out.put(e.getKey(), values);
    }
    return out;
  }
}
