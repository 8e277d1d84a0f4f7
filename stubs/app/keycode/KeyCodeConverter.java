// Stand-in for androidx.compose.ui.input.key.Key(nativeKeyCode) (the packed key value) under an app-looking name.
package app.keycode;

public final class KeyCodeConverter {
  private KeyCodeConverter() {}

  public static long convert(int nativeKeyCode) {
    return ((long) nativeKeyCode) << 32;
  }
}
