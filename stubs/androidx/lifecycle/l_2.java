// Stand-in for androidx.lifecycle.SavedStateHandleController.OnRecreation under its shrunk name: the class the
// saved-state Recreator creates by reflection with its no-argument constructor.
package androidx.lifecycle;

public final class l_2 {
  public l_2() {}
}
