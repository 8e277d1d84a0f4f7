// Stand-in for androidx.emoji2.text.MetadataRepo (the emoji typeface and the root of the code point trie) under an app-looking name.
package app.emoji.config;

public class EmojiConfig {
  public final android.graphics.Typeface typeface;
  /** The root node (app.emoji.EmojiData). */
  public final Object i;

  public EmojiConfig(android.graphics.Typeface typeface, app.emoji.EmojiData root) {
    this.typeface = typeface;
    this.i = root;
  }
}
