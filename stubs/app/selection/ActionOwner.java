// Stand-in for Compose's AndroidTextToolbar state (view, action mode, pending start runnable, callback filter, scheduler job) under an app-looking name.
package app.selection;

import android.view.ActionMode;
import android.view.View;

public class ActionOwner implements app.menu.MenuHost {
  public final View view;
  public final kotlinx.coroutines.Job scheduler;
  /** Wraps or replaces the callback before the mode starts; null keeps it. */
  public Filter callbackFilter;

  /** The callback filter: returns the callback to use, or null to keep the given one. */
  public interface Filter {
    ActionCallback invoke(ActionCallback callback);
  }
  public Runnable pendingRunnable;
  public ActionMode mode;

  public ActionOwner(View view, kotlinx.coroutines.Job scheduler) {
    this.view = view;
    this.scheduler = scheduler;
  }
}
