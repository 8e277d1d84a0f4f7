// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider under an app-looking name.
package app.core;

public interface StateProvider {
  android.os.Bundle saveToBundle();
}
