// Stand-in for androidx.emoji2.emojipicker.EmojiViewData (emoji text, its data index and item view type) under an invented name.
package picker;

public class PickerItem {
  public final String emoji;
  public final int dataIndex;
  public final int viewType;

  public PickerItem(String emoji, int dataIndex, int viewType) {
    this.emoji = emoji;
    this.dataIndex = dataIndex;
    this.viewType = viewType;
  }

  @Override
  public String toString() { return emoji; }
}
