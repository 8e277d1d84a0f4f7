// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the name app.preconditions.IllegalArgumentCheck.
package app.preconditions;

public final class IllegalArgumentCheck {
  private IllegalArgumentCheck() {}

  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }
}
