// Stand-in for androidx.emoji2.text.EmojiProcessor.ProcessorSm (the code point state machine over the metadata trie) under an app-looking name.
package app.emoji;

public class EmojiMatcher {
  public static final int ACTION_ADVANCE_BOTH = 1;
  public static final int ACTION_ADVANCE_END = 2;
  public static final int ACTION_FLUSH = 3;
  private static final int STATE_DEFAULT = 1;
  private static final int STATE_WALKING = 2;

  public final EmojiData root;
  /** state */
  public int a = STATE_DEFAULT;
  /** current node */
  public EmojiData c;
  /** flush node */
  public EmojiData d;
  /** current depth */
  public int f;
  private int lastCodePoint;

  public EmojiMatcher(EmojiData root) {
    this.root = root;
    this.c = root;
  }

  public int a(int codePoint) {
    int action;
    EmojiData node = c.get(codePoint);
    if (a == STATE_WALKING) {
      if (node != null) {
        c = node;
        f++;
        action = ACTION_ADVANCE_END;
      } else if (codePoint == 0xFE0E) {
        action = reset();
      } else if (codePoint == 0xFE0F) {
        action = ACTION_ADVANCE_END;
      } else if (c.b != null) {
        // A single matched code point flushes here only after U+FE0F; emoji2's matcher also
        // flushes it when its metadata marks it default-emoji or emoji style is the configured
        // default.
        if (f == 1 && !emojiStyle(lastCodePoint)) {
          action = reset();
        } else {
          d = c;
          action = ACTION_FLUSH;
          reset();
        }
      } else {
        action = reset();
      }
    } else if (node == null) {
      action = reset();
    } else {
      a = STATE_WALKING;
      c = node;
      f = 1;
      action = ACTION_ADVANCE_END;
    }
    lastCodePoint = codePoint;
    return action;
  }

  /** Whether the last code point asked for emoji presentation. */
  public boolean c() { return emojiStyle(lastCodePoint); }

  private static boolean emojiStyle(int cp) { return cp == 0xFE0F; }

  private int reset() {
    a = STATE_DEFAULT;
    c = root;
    f = 0;
    return ACTION_ADVANCE_BOTH;
  }
}
