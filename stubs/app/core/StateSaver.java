// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider (saveState) under an app-looking name; a StateProvider.
package app.core;

public interface StateSaver extends StateProvider {
  android.os.Bundle saveState();

  @Override
  default android.os.Bundle saveToBundle() { return saveState(); }
}
