// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the name app.checks.IllegalArgumentCheck.
package app.checks;

public final class IllegalArgumentCheck {
  private IllegalArgumentCheck() {}

  public static void require(String message) {
    throw new IllegalArgumentException(message);
  }
}
