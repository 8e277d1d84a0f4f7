// Stand-in for the Runnable that starts a Compose text toolbar's floating action mode on the view's thread under an app-looking name.
package app.tasks;

import android.view.ActionMode;

public class ActionRunnable implements Runnable {
  public final app.selection.ActionOwner owner;
  public final app.selection.ActionCallback callback;
  public final app.selection.ActionWaiter waiter;
  public final int kind;

  public ActionRunnable(app.selection.ActionOwner owner, app.selection.ActionCallback callback, app.selection.ActionWaiter waiter, int kind) {
    this.owner = owner;
    this.callback = callback;
    this.waiter = waiter;
    this.kind = kind;
  }

  @Override
  public void run() {
    owner.pendingRunnable = null;
    ActionMode mode = owner.view.startActionMode(new app.selection.ActionModeCallback(callback), ActionMode.TYPE_FLOATING);
    if (mode == null) waiter.done();
    else owner.mode = mode;
  }
}
