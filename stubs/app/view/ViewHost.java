// Stand-in for a view-side host that parks items while it is detached and restores them when it returns (pending map, owner, lifecycle scope) under an app-looking name.
package app.view;

import java.util.ArrayList;
import java.util.List;

public class ViewHost {
  public final app.collection.SparseMap pendingItems = new app.collection.SparseMap();
  public Object attachedOwner;
  public final List<app.item.Item> shown = new ArrayList<>();
  private final i9.x_2 scope;

  public ViewHost(i9.x_2 scope) { this.scope = scope; }

  public i9.x_2 lifecycleScope() { return scope; }

  /** Hides every shown item and parks it in the pending map. */
  public void dismissAll() {
    for (app.item.Item item : shown) pendingItems.set(item.key, item);
    shown.clear();
  }

  /** Shows one parked item again. */
  public void restore(app.item.Item item) {
    if (!shown.contains(item)) shown.add(item);
  }

  /** Called after the pending map was drained. */
  public void restoreAll() {
    attachedOwner = attachedOwner == null ? this : attachedOwner;
  }
}
