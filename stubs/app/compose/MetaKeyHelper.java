// Stand-in for androidx.emoji2.text.EmojiProcessor (h = its MetadataRepo) under an app-looking name.
package app.compose;

public class MetaKeyHelper {
  /** The metadata repo (app.emoji.config.EmojiConfig). */
  public final Object h;

  public MetaKeyHelper(Object metadataRepo) { this.h = metadataRepo; }
}
