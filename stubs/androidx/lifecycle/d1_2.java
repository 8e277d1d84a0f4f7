// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its shrunk name: the store is a key-to-model map.
package androidx.lifecycle;

import java.util.Map;

public interface d1_2 {
  Map<String, Object> getViewModelStore();
}
