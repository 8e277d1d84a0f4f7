// Stand-in for androidx.emoji2.emojipicker.EmojiPickerItems: the picker's item groups in order.
package emoji;

import java.util.ArrayList;
import java.util.List;

public class EmojiPickerItems {
  public final List<i4.d0_2> groups;

  public EmojiPickerItems(List<i4.d0_2> groups) {
    this.groups = new ArrayList<>(groups);
  }

  public int size() {
    int n = 0;
    for (i4.d0_2 g : groups) n += g.b();
    return n;
  }

  /** First adapter position of the group. */
  public int firstItemPositionByGroup(i4.d0_2 group) {
    int pos = 0;
    for (i4.d0_2 g : groups) {
      if (g == group) return pos;
      pos += g.b();
    }
    return -1;
  }
}
