// Stand-in for androidx.compose.foundation.text.MappedKeys (the packed Keys the text field key mapping matches) under an app-looking name.
package app.ui2;

import android.view.KeyEvent;

public final class InputState2 {
  private InputState2() {}

  private static long key(int code) { return app.keycode.KeyCodeConverter.convert(code); }

  public static final long selectAllKey = key(KeyEvent.KEYCODE_A);
  public static final long copyKey = key(KeyEvent.KEYCODE_C);
  public static final long deleteCharKey = key(KeyEvent.KEYCODE_H);
  public static final long pasteKey = key(KeyEvent.KEYCODE_V);
  public static final long cutKey = key(KeyEvent.KEYCODE_X);
  public static final long redoKey = key(KeyEvent.KEYCODE_Y);
  public static final long undoKey = key(KeyEvent.KEYCODE_Z);
  public static final long leftKey = key(KeyEvent.KEYCODE_DPAD_LEFT);
  public static final long rightKey = key(KeyEvent.KEYCODE_DPAD_RIGHT);
  public static final long upKey = key(KeyEvent.KEYCODE_DPAD_UP);
  public static final long downKey = key(KeyEvent.KEYCODE_DPAD_DOWN);
  public static final long centerKey = key(KeyEvent.KEYCODE_DPAD_CENTER);
  public static final long pageUpKey = key(KeyEvent.KEYCODE_PAGE_UP);
  public static final long pageDownKey = key(KeyEvent.KEYCODE_PAGE_DOWN);
  public static final long lineStartKey = key(KeyEvent.KEYCODE_MOVE_HOME);
  public static final long lineEndKey = key(KeyEvent.KEYCODE_MOVE_END);
  public static final long copyPasteKey = key(KeyEvent.KEYCODE_INSERT);
  public static final long newLineKey = key(KeyEvent.KEYCODE_ENTER);
  public static final long newLineAltKey = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
  public static final long backspaceKey = key(KeyEvent.KEYCODE_DEL);
  public static final long deleteKey = key(KeyEvent.KEYCODE_FORWARD_DEL);
  public static final long pasteActionKey = key(KeyEvent.KEYCODE_PASTE);
  public static final long cutActionKey = key(KeyEvent.KEYCODE_CUT);
  public static final long copyActionKey = key(KeyEvent.KEYCODE_COPY);
  public static final long tabKey = key(KeyEvent.KEYCODE_TAB);
  public static final long deselectKey = key(KeyEvent.KEYCODE_BACKSLASH);
}
