// Stand-in for androidx.emoji2.emojipicker.EmojiPickerView's body state (category items, recent group, adapter) under an invented name; extends the i4.x_2 view stand-in.
package picker;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PickerPanel extends i4.x_2 {
  /** The recent emoji shown in the recent group. */
  public final List<PickerItem> recentItems = new ArrayList<>();
  public final RecentGroup recentItemGroup = new RecentGroup();
  /** The item groups in adapter order (null until the data is shown). */
  public Groups groupIndex;
  public final Adapter bodyAdapter = new Adapter();
  public boolean recentUpdatePending;

  public PickerPanel(Context context) { super(context); }

  /** ItemGroup of the recent emoji. */
  public final class RecentGroup {
    public int itemCount() { return 1 + recentItems.size(); }
  }

  /** EmojiPickerItems: groups in order, with the adapter positions each one spans. */
  public static final class Groups {
    public final List<Object> groups = new ArrayList<>();
    public final List<Integer> sizes = new ArrayList<>();

    public void add(Object group, int size) {
      groups.add(group);
      sizes.add(size);
    }

    public kotlin.ranges.IntRange spanOf(Object group) {
      int start = 0;
      for (int i = 0; i < groups.size(); i++) {
        int size = group == groups.get(i) && group instanceof PickerPanel.RecentGroup
            ? ((PickerPanel.RecentGroup) group).itemCount() : sizes.get(i);
        if (groups.get(i) == group) return new kotlin.ranges.IntRange(start, start + size - 1);
        start += size;
      }
      throw new IllegalArgumentException("Group not found: " + group);
    }
  }

  /** The body adapter's change notifications (kept as the ranges notified, in order). */
  public static final class Adapter {
    public final List<int[]> changes = new ArrayList<>();

    public void notifyItemRangeInserted(int start, int count) { changes.add(new int[] {0, start, count}); }

    public void notifyItemRangeRemoved(int start, int count) { changes.add(new int[] {1, start, count}); }

    public void notifyItemRangeChanged(int start, int count) { changes.add(new int[] {2, start, count}); }

    public void notifyDataSetChanged() { changes.add(new int[] {3, 0, 0}); }
  }

  /** showEmojiPickerView: lays the loaded categories out after the recent group. */
  public void show(Map<String, List<String>> categories) {
    Groups g = new Groups();
    g.add(recentItemGroup, recentItemGroup.itemCount());
    for (Map.Entry<String, List<String>> e : categories.entrySet()) g.add(e.getKey(), 1 + e.getValue().size());
    groupIndex = g;
    bodyAdapter.notifyDataSetChanged();
  }
}
