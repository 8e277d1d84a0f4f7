// Stand-in for a library parse exception for out-of-range integer values (an IllegalArgumentException) under an app-looking name.
package app.util;

public class KeyCodeConstants extends IllegalArgumentException {
  public KeyCodeConstants(String message) { super(message); }
}
