// Stand-in for androidx.lifecycle.SavedStateHandlesVM under its shrunk name; g(owner) =
// getSavedStateHandlesVM: the one instance kept in the owner's view-model store.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t0_2 {
  public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";
  public final Map<String, Object> handles = new LinkedHashMap<>();

  public static t0_2 g(d1_2 owner) {
    Map<String, Object> store = owner.getViewModelStore();
    synchronized (store) {
      Object vm = store.get(KEY);
      if (!(vm instanceof t0_2)) {
        vm = new t0_2();
        store.put(KEY, vm);
      }
      return (t0_2) vm;
    }
  }
}
