// Stand-in for a library empty-array constant under an app-looking name.
package app.util;

public final class InputState {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  private InputState() {}
}
