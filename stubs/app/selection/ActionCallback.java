// Stand-in for Compose's TextActionModeCallback (menu items from the request; stop after an item runs; destroy ends the wait) under an app-looking name.
package app.selection;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActionCallback {
  public final ActionWaiter waiter;
  /** Finishes the mode (an ActionItem of type 0). */
  public final kotlin.jvm.functions.Function0 stop;
  /** Refreshes the mode (an ActionItem of type 1). */
  public final kotlin.jvm.functions.Function0 resume;
  public final View view;
  private final List<kotlin.jvm.functions.Function0> shown = new ArrayList<>();

  public ActionCallback(ActionWaiter waiter, kotlin.jvm.functions.Function0 stop, kotlin.jvm.functions.Function0 resume, View view) {
    this.waiter = waiter;
    this.stop = stop;
    this.resume = resume;
    this.view = view;
  }

  /** The request whose actions the menu shows (read from the stop item). */
  public app.menu.ActionArgument argument() {
    return stop instanceof ArgumentSource ? ((ArgumentSource) stop).argument() : null;
  }

  /** Implemented by items that carry the request. */
  public interface ArgumentSource {
    app.menu.ActionArgument argument();
  }

  public boolean onCreate(ActionMode mode, Menu menu) {
    shown.clear();
    app.menu.ActionArgument arg = argument();
    if (arg == null) return false;
    int id = 0;
    for (Map.Entry<String, kotlin.jvm.functions.Function0> e : arg.actions.entrySet()) {
      menu.add(0, id, id, e.getKey()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      shown.add(e.getValue());
      id++;
    }
    return true;
  }

  public boolean onItemClicked(ActionMode mode, MenuItem item) {
    int id = item.getItemId();
    if (id < 0 || id >= shown.size()) return false;
    shown.get(id).invoke();
    stop.invoke();
    return true;
  }

  public void onDestroy() {
    waiter.done();
  }

  public androidx.compose.ui.geometry.Rect contentRect() {
    app.menu.ActionArgument arg = argument();
    return arg == null ? null : arg.rect;
  }
}
