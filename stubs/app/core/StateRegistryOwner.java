// Stand-in for androidx.savedstate.SavedStateRegistryOwner (a LifecycleOwner, androidx.lifecycle.u_2) under an app-looking name.
package app.core;

public interface StateRegistryOwner extends androidx.lifecycle.u_2 {
}
