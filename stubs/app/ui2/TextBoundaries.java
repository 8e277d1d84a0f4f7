// Stand-in for foundation's StringHelpers (EmojiCompat when loaded, the next character boundary) under an app-looking name.
package app.ui2;

import java.text.BreakIterator;

public final class TextBoundaries {
  private TextBoundaries() {}

  /** getEmojiCompatIfLoaded(): EmojiCompat when configured and loaded, else null. */
  public static app.emoji.EmojiCompatHolder emojiCompatHolder() {
    if (!k4.k_2.d()) return null;
    app.emoji.EmojiCompatHolder h = app.emoji.EmojiCompatHolder.a();
    return h.e() ? h : null;
  }

  /** findFollowingBreak(index): the next character boundary after index, or -1 at the end. */
  public static int nextCharOffset(String text, int index) {
    if (index >= text.length()) return -1;
    BreakIterator it = BreakIterator.getCharacterInstance();
    it.setText(text);
    int next = it.following(Math.max(0, index));
    return next == BreakIterator.DONE ? -1 : next;
  }
}
