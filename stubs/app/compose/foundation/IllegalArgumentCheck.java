// Stand-in for Compose foundation's InlineClassHelper throwIllegalArgumentException under an app-looking name; hands on to app.checks.IllegalArgumentCheck.
package app.compose.foundation;

public final class IllegalArgumentCheck {
  private IllegalArgumentCheck() {}

  public static void a(String message) {
    app.checks.IllegalArgumentCheck.require(message);
  }
}
