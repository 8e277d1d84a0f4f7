// Stand-in for androidx.emoji2.text.EmojiCompat with a system-font configuration: the platform font draws
// emoji, so processing adds no spans. a() = get(), d() = isConfigured(), c() = getLoadState(),
// h() = process(), j() = updateEditorInfo().
package k4;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

public final class k_2 {
  public static final int LOAD_STATE_DEFAULT = 3;
  public static final int LOAD_STATE_LOADING = 0;
  public static final int LOAD_STATE_SUCCEEDED = 1;
  public static final int LOAD_STATE_FAILED = 2;
  public static final String EDITOR_INFO_METAVERSION_KEY = "android.support.text.emoji.emojiCompat_metadataVersion";
  public static final String EDITOR_INFO_REPLACE_ALL_KEY = "android.support.text.emoji.emojiCompat_replaceAll";
  private static final Object LOCK = new Object();
  private static volatile k_2 instance;

  public final Context context;
  private volatile int loadState = LOAD_STATE_DEFAULT;
  private final java.util.List<r6.a_2> pending = new java.util.ArrayList<>();

  private k_2(Context context) {
    this.context = context;
  }

  /** init(context): configures with the system font and loads at once. */
  public static k_2 init(Context context) {
    synchronized (LOCK) {
      if (instance == null) {
        instance = new k_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        instance.loadState = LOAD_STATE_SUCCEEDED;
      }
      return instance;
    }
  }

  public static k_2 a() {
    k_2 k = instance;
    if (k == null) {
      throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
    }
    return k;
  }

  public static boolean d() {
    return instance != null;
  }

  public int c() {
    return loadState;
  }

  /** process(text, start, end, maxEmojiCount): system-font emoji need no spans, so the text is returned. */
  public CharSequence h(CharSequence text, int start, int end, int maxEmojiCount) {
    if (loadState != LOAD_STATE_SUCCEEDED) throw new IllegalStateException("Not initialized yet");
    if (start < 0 || end < start) throw new IllegalArgumentException("start should be <= end and >= 0");
    if (text != null && end > text.length()) throw new IllegalArgumentException("end should be < text length");
    return text;
  }

  /** registerInitCallback(callback): with the system font the load is already done, so it is told at once on the main thread. */
  public void i(final r6.a_2 callback) {
    if (callback == null) throw new NullPointerException("initCallback cannot be null");
    if (loadState == LOAD_STATE_SUCCEEDED) {
      new android.os.Handler(android.os.Looper.getMainLooper()).post(callback::E);
    } else {
      synchronized (LOCK) {
        pending.add(callback);
      }
    }
  }

  public void j(EditorInfo info) {
    if (loadState != LOAD_STATE_SUCCEEDED || info == null) return;
    if (info.extras == null) info.extras = new Bundle();
    info.extras.putInt(EDITOR_INFO_METAVERSION_KEY, 0);
    info.extras.putBoolean(EDITOR_INFO_REPLACE_ALL_KEY, false);
  }
}
