// Stand-in for androidx.compose.ui.input.key's KeyEvent helpers (type = KeyEventType, key = Key) under an app-looking name.
package app.key;

import android.view.KeyEvent;

public final class CoroutineUtils {
  public static final int UNKNOWN = 0;
  public static final int KEY_UP = 1;
  public static final int KEY_DOWN = 2;

  private CoroutineUtils() {}

  /** KeyEvent.type: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
  public static int classify(KeyEvent event) {
    int a = event.getAction();
    return a == KeyEvent.ACTION_DOWN ? KEY_DOWN : a == KeyEvent.ACTION_UP ? KEY_UP : UNKNOWN;
  }

  /** KeyEvent.key: the packed Key of the event's key code. */
  public static long getKeyChord(KeyEvent event) {
    return app.keycode.KeyCodeConverter.convert(event.getKeyCode());
  }
}
