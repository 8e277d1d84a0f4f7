// Stand-in for androidx.emoji2.text.MetadataRepo.Node (children by code point; b = the metadata ending here) under an app-looking name.
package app.emoji;

import java.util.HashMap;
import java.util.Map;

public class EmojiData {
  public final Map<Integer, EmojiData> children = new HashMap<>();
  public EmojiNode b;

  public EmojiData get(int codePoint) { return children.get(codePoint); }

  /** Adds a code point sequence that ends in the given metadata. */
  public void put(int[] codePoints, EmojiNode metadata) {
    EmojiData n = this;
    for (int cp : codePoints) n = n.children.computeIfAbsent(cp, k -> new EmojiData());
    n.b = metadata;
  }
}
