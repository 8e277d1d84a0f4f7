// Stand-in for the foundation lazy/gestures internal throw helpers under its shrunk name: a throws IllegalArgumentException, c IllegalStateException.
package z;

public final class a_2 {
  private a_2() {}

  public static void a(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void c(String message) {
    throw new IllegalStateException(message);
  }
}
