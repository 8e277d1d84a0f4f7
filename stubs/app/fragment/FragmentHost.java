// Stand-in for androidx.fragment.app.FragmentManager (pending launches for results, the fragment store, pending actions) under an app-looking name.
package app.fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FragmentHost {
  public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
  public final Store fragmentStore = new Store();
  public final List<Runnable> pendingActions = new ArrayList<>();

  /** execPendingActions(): runs the queued fragment transactions. */
  public boolean executePending() {
    boolean did = false;
    while (true) {
      Runnable r;
      synchronized (pendingActions) {
        if (pendingActions.isEmpty()) return did;
        r = pendingActions.remove(0);
      }
      r.run();
      did = true;
    }
  }

  /** FragmentStore: the active fragments by their who id. */
  public static class Store {
    public final java.util.Map<String, HostedFragment> active = new java.util.LinkedHashMap<>();

    public HostedFragment findByWho(String who) {
      return active.get(who);
    }
  }
}
