// Stand-in for Compose's FloatingTextActionModeCallback (a platform ActionMode.Callback2 over an ActionCallback) under an app-looking name.
package app.selection;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class ActionModeCallback extends ActionMode.Callback2 {
  public final ActionCallback callback;

  public ActionModeCallback(ActionCallback callback) { this.callback = callback; }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) { return callback.onCreate(mode, menu); }

  /**
   * Always returns false and leaves the menu as it is, unlike Compose, which asks its callback to
   * refresh the items.
   */
  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return callback.onItemClicked(mode, item); }

  @Override
  public void onDestroyActionMode(ActionMode mode) { callback.onDestroy(); }

  @Override
  public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
    androidx.compose.ui.geometry.Rect r = callback.contentRect();
    if (r == null) {
      super.onGetContentRect(mode, view, outRect);
      return;
    }
    outRect.set((int) r.getLeft(), (int) r.getTop(), (int) r.getRight(), (int) r.getBottom());
  }
}
