// Stand-in for androidx.lifecycle.SavedStateHandlesProvider (the saved state it writes into a Bundle) under an app-looking name.
package app.flow;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class ValueRegistry {
  public final Store store = new Store();

  /** The key/value state written into the bundle. */
  public static class Store {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void writeTo(Bundle bundle) {
      for (Map.Entry<String, Object> e : values.entrySet()) {
        Object v = e.getValue();
        if (v instanceof Bundle) bundle.putBundle(e.getKey(), (Bundle) v);
        else if (v instanceof android.os.Parcelable) bundle.putParcelable(e.getKey(), (android.os.Parcelable) v);
        else if (v instanceof String) bundle.putString(e.getKey(), (String) v);
        else if (v instanceof java.io.Serializable || v == null) bundle.putSerializable(e.getKey(), (java.io.Serializable) v);
        else throw new IllegalArgumentException("Can't put value with type " + v.getClass() + " into saved state");
      }
    }
  }
}
