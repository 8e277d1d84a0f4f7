// Stand-in for androidx.emoji2.text.EmojiCompat's internals (the loaded processor and its metadata; hands on to the k4.k_2 EmojiCompat stand-in for load state) under an app-looking name.
package app.emoji;

import app.emoji.config.EmojiConfig;

public class EmojiCompatHolder {
  private static EmojiCompatHolder instance;

  /** CompatInternal: a = the EmojiProcessor. */
  public static final class Internal {
    public final app.compose.MetaKeyHelper a;

    Internal(app.compose.MetaKeyHelper processor) { this.a = processor; }
  }

  public final k4.k_2 compat;
  public final Internal d;

  private EmojiCompatHolder(k4.k_2 compat) {
    this.compat = compat;
    // The system font draws emoji, so the metadata trie is empty.
    this.d = new Internal(new app.compose.MetaKeyHelper(new EmojiConfig(null, new EmojiData())));
  }

  /** EmojiCompat.get(). */
  public static synchronized EmojiCompatHolder a() {
    k4.k_2 c = k4.k_2.a();
    if (instance == null || instance.compat != c) instance = new EmojiCompatHolder(c);
    return instance;
  }

  /** isInitialized / load state SUCCEEDED. */
  public boolean e() { return compat.c() == k4.k_2.LOAD_STATE_SUCCEEDED; }

  /** getEmojiStart(text, offset): the start of the emoji covering offset, or -1. */
  public int precedingBoundary(CharSequence text, int offset) {
    if (offset < 0 || offset >= text.length()) return -1;
    EmojiData root = (EmojiData) ((EmojiConfig) d.a.h).i;
    for (int start = 0; start <= offset; ) {
      EmojiMatcher m = new EmojiMatcher(root);
      int i = start, end = -1;
      while (i < text.length()) {
        int cp = Character.codePointAt(text, i);
        int r = m.a(cp);
        if (r == EmojiMatcher.ACTION_FLUSH) {
          end = i;
          break;
        }
        if (r == EmojiMatcher.ACTION_ADVANCE_BOTH && i == start) {
          i += Character.charCount(cp);
          break;
        }
        if (r == EmojiMatcher.ACTION_ADVANCE_BOTH) break;
        i += Character.charCount(cp);
      }
      if (end > start && offset < end) return start;
      start = end > start ? end : start + Character.charCount(Character.codePointAt(text, start));
    }
    return -1;
  }
}
