// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under its shrunk name: c = the global snapshot lock, i = the global
// write observers (Function1 of the state), a = the global write observer, j_2 = the global snapshot (its pending changes).
package d1;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
  public static final Object c = new Object();
  public static final List<Object> i = new ArrayList<>();
  /** apply observers: Function2 of (changed set, snapshot) */
  public static final List<Object> applyObservers = new ArrayList<>();
  public static Object a;
  public static final GlobalSnapshot j_2 = new GlobalSnapshot();

  private p_2() {}

  /** The global snapshot: h = the set of state objects changed since the last advance. */
  public static final class GlobalSnapshot {
    public final q.k0_2 h = new q.k0_2();
  }

  /** A state object was written: the write observers run and the change waits for the next advance. */
  @SuppressWarnings("unchecked")
  public static void written(Object state) {
    List<Object> observers;
    synchronized (c) {
      if (!applyObservers.isEmpty()) j_2.h.a(state);
      observers = new ArrayList<>(i);
    }
    for (Object o : observers) ((kotlin.jvm.functions.Function1) o).invoke(state);
  }

  /** advanceGlobalSnapshot(): hands the changed set to every apply observer. */
  @SuppressWarnings("unchecked")
  public static void a() {
    java.util.Set<Object> changed;
    List<Object> observers;
    synchronized (c) {
      if (j_2.h.isEmpty()) return;
      q.k0_2 copy = new q.k0_2();
      for (Object e : j_2.h.asSet()) copy.a(e);
      changed = new v0.d_2(copy);
      j_2.h.clear();
      observers = new ArrayList<>(applyObservers);
    }
    for (Object o : observers) ((kotlin.jvm.functions.Function2) o).invoke(changed, null);
  }
}
