// Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder under its shrunk name: the saveable
// state registry of a lazy list (values restored from a map; what may be saved is the parent registry's rule) that
// also wraps the list's SaveableStateHolder (h) and remembers the keys composed before (i), whose state it keeps
// while they are off screen.
package d0;

import java.util.List;
import java.util.Map;

public class i0_2 implements c1.g_2 {
  /** previouslyComposedKeys: i(key) = remove(key), when the key is composed again. */
  public static final class ComposedKeys extends java.util.LinkedHashSet<Object> {
    public boolean i(Object key) {
      return remove(key);
    }
  }

  public final c1.e_2 g;
  public final c1.e_2 h;
  public final ComposedKeys i = new ComposedKeys();

  public i0_2(c1.g_2 parentRegistry, Map restored, c1.e_2 wrappedHolder) {
    this.g = new c1.e_2(restored, parentRegistry);
    this.h = wrappedHolder;
  }

  @Override
  public boolean c(Object value) {
    return g.c(value);
  }

  @Override
  public Object e(String key) {
    return g.e(key);
  }

  @Override
  public runtime.Callback f(String key, Object valueProvider) {
    return g.f(key, valueProvider);
  }

  @Override
  public Map<String, List<Object>> d() {
    return g.d();
  }
}
