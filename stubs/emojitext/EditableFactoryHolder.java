// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory: a shared Editable.Factory;
// changeWatcherClass is DynamicLayout's ChangeWatcher when found.
package emojitext;

import android.text.Editable;
import android.text.SpannableStringBuilder;

public class EditableFactoryHolder extends Editable.Factory {
  public static final Object LOCK = new Object();
  public static volatile EditableFactoryHolder instance;
  public static Class<?> changeWatcherClass;

  @Override
  public Editable newEditable(CharSequence source) {
    return new SpannableStringBuilder(source);
  }
}
