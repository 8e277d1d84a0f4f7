// Stand-in for androidx.emoji2.text.MetadataRepo (the emoji typeface and its metadata) under an invented name; queue is the loader's executor queue.
package coroutineScope;

import android.graphics.Typeface;

public class EmojiMetadataRepo {
  public final Typeface typeface;
  public final Object metadata;
  public Object queue;

  public EmojiMetadataRepo(Typeface typeface, Object metadata) {
    this.typeface = typeface;
    this.metadata = metadata;
  }

  public Typeface getTypeface() { return typeface; }
}
