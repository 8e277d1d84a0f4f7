// Stand-in for the foundation.layout internal throwIllegalArgumentException under a readable alias (require).
package b0;

public final class IllegalArgumentCheck {
  private IllegalArgumentCheck() {}

  public static void require(String message) {
    a_2.a(message);
  }
}
