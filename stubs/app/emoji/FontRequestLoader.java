// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (lock, load callback, font fetch) under an app-looking name.
package app.emoji;

import android.content.Context;

public class FontRequestLoader {
  public final Object lock = new Object();
  public final Context context;
  public Callback callback;
  private final kotlin.jvm.functions.Function0 fetcher;

  /** MetadataRepoLoaderCallback. */
  public interface Callback {
    void onLoaded(coroutineScope.EmojiMetadataRepo repo);

    void onFailed(Throwable throwable);
  }

  public FontRequestLoader(Context context, kotlin.jvm.functions.Function0 fetcher) {
    this.context = context;
    this.fetcher = fetcher;
  }

  /** Fetches the font described by the request (FontsContractCompat.fetchFonts, first result). */
  public app.font.FontFileInfo fetchFontInfo() {
    app.font.FontFileInfo info = (app.font.FontFileInfo) fetcher.invoke();
    if (info == null) throw new RuntimeException("fetchFonts failed (no font)");
    return info;
  }

  /** Releases the loader: the callback is dropped so nothing more is reported. */
  public void finish() {
    synchronized (lock) {
      callback = null;
    }
  }
}
