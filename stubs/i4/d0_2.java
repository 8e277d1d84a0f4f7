// Stand-in for androidx.emoji2.emojipicker.ItemGroup: a title plus its items; b() = size (header included).
package i4;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
  public final String title;
  public final List<c0_2> items;
  public final int maxContentItemCount;

  public d0_2(String title, List<c0_2> items, int maxContentItemCount) {
    this.title = title;
    this.items = new ArrayList<>(items);
    this.maxContentItemCount = maxContentItemCount;
  }

  public int b() {
    int content = maxContentItemCount > 0 ? Math.min(items.size(), maxContentItemCount) : items.size();
    return 1 + content;
  }
}
