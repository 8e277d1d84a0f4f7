// Stand-in for androidx.savedstate's SavedStateReader.getSavedState / BundleCompat.getBundle.
package bundles;

import android.os.Bundle;

public class CoroutineUtils {
  public static Bundle getBundle(String key, Bundle bundle) {
    Bundle value = bundle.getBundle(key);
    if (value == null) {
      throw new IllegalArgumentException("No valid saved state was found for the key '" + key
          + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }
    return value;
  }
}
