// Stand-in for androidx.emoji2.text.EmojiCompatInitializer: the startup initializer that configures
// EmojiCompat (k4.k_2) with the system font.
package androidx.emoji2.text;

import android.content.Context;

import app.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class EmojiCompatInitializer implements Initializer {
  @Override
  public Object create(Context context) {
    return k4.k_2.init(context);
  }

  @Override
  public List dependencies() {
    return Collections.emptyList();
  }
}
