// Stand-in for the foundation.layout internal throw helper (InlineClassHelper throwIllegalArgumentException) under its shrunk name.
package b0;

public final class a_2 {
  private a_2() {}

  public static void a(String message) {
    throw new IllegalArgumentException(message);
  }
}
