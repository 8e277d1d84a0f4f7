// Stand-in for SnapshotStateObserver.ObservedScopeMap under a readable alias (scheduling.LayoutState): changedSet and onChanged.
package scheduling;

public class LayoutState extends d1.x_2 {
  public final enabled.SlotSet changedSet;
  public final function.Consumer2 onChanged;

  public LayoutState(function.Consumer2 onChanged) {
    super(onChanged);
    this.onChanged = onChanged;
    this.changedSet = (enabled.SlotSet) changed;
  }

  @Override
  protected q.k0_2 newChangedSet() {
    return new enabled.SlotSet();
  }
}
