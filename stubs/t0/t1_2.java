// Stand-in for androidx.compose.runtime.Recomposer under its shrunk name: the compositions it drives, its state flow (t), lock (b),
// pending snapshot invalidations (g), runner job (c), work continuation (q_3) and close cause (d).
package t0;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class t1_2 {
  /** stateLock */
  public final Object b = new Object();
  /** _state: a MutableStateFlow of q1_2 */
  public final l9.c0_2 t = new l9.c0_2(q1_2.Inactive);
  /** snapshotInvalidations */
  public q.k0_2 g = new q.k0_2();
  /** runnerJob */
  public i9.z0_2 c;
  /** workContinuation: resumed when work arrives */
  public i9.k_2 q_3;
  /** closeCause */
  public Throwable d;
  /** the coroutine context effects run in */
  public final Object effectCoroutineContext;
  final List<UiComposition> compositions = new CopyOnWriteArrayList<>();

  public t1_2(Object effectCoroutineContext) {
    this.effectCoroutineContext = effectCoroutineContext;
    t.setValue(q1_2.Idle);
  }

  /** Drives composition (its recompositions are counted as this recomposer's work). */
  public void register(UiComposition composition) {
    compositions.add(composition);
    synchronized (b) {
      w();
    }
  }

  public void unregister(UiComposition composition) {
    compositions.remove(composition);
  }

  /** deriveStateLocked(): updates the state; returns the work continuation to resume when work is pending. */
  public i9.k_2 w() {
    q1_2 current = (q1_2) t.getValue();
    if (current.compareTo(q1_2.ShuttingDown) <= 0) {
      q_3 = null;
      return null;
    }
    boolean pending = !g.isEmpty();
    for (UiComposition c : compositions) pending |= c.hasPendingWork();
    t.setValue(pending ? q1_2.PendingWork : q1_2.Idle);
    if (pending && q_3 != null) {
      i9.k_2 k = q_3;
      q_3 = null;
      return k;
    }
    return null;
  }

  /** Runs the pending recompositions now. */
  public void runPending() {
    g.clear();
    for (UiComposition c : compositions) if (c.hasPendingWork()) c.recomposeNow();
    synchronized (b) {
      w();
    }
  }

  /** cancel(): shuts the recomposer down. */
  public void cancel() {
    synchronized (b) {
      t.setValue(q1_2.ShutDown);
      q_3 = null;
    }
    for (UiComposition c : compositions) c.dispose();
    compositions.clear();
  }

  public q1_2 currentState() {
    return (q1_2) t.getValue();
  }
}
