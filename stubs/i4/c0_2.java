// Stand-in for androidx.emoji2.emojipicker.EmojiViewItem (a = emoji text, b = its variants).
package i4;

import java.util.List;

public final class c0_2 {
  public final String a;
  public final List<String> b;

  public c0_2(String emoji, List<String> variants) {
    this.a = emoji;
    this.b = variants;
  }

  @Override
  public String toString() {
    return a;
  }
}
