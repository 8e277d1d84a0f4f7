// Stand-in for the emoji picker view's state holder (items once loaded, enabled flag).
package picker;

public class EmojiPickerHolder {
  public boolean enabled = true;
  public emoji.EmojiPickerItems emojiPickerItems;
}
