// Stand-in for androidx.compose.ui.input.key.Key.equals on packed key values under an app-looking name.
package app.key;

public final class KeyChordMatcher {
  private KeyChordMatcher() {}

  public static boolean matches(long key, long other) {
    return key == other;
  }
}
