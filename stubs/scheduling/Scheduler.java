// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under a readable alias (scheduling.Scheduler).
package scheduling;

public class Scheduler extends d1.y_2 {
  public final Object lock = g;
  public boolean draining;
  /** the observed scope maps (LayoutState) */
  public final vector.ObjectVector pending = new vector.ObjectVector(new Object[16]);

  public Scheduler(Object onChangedExecutor) {
    super(onChangedExecutor);
  }

  @Override
  protected d1.x_2 newScopeMap(Object onChanged) {
    return onChanged instanceof function.Consumer2 ? new LayoutState((function.Consumer2) onChanged) : super.newScopeMap(onChanged);
  }

  @Override
  protected void onMapAdded(d1.x_2 map) {
    pending.add(map);
  }

  public boolean hasPending() {
    return b.get() != null;
  }
}
