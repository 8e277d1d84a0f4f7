// Stand-in for Compose's throwIllegalStateException under the name app.checks.StateChecks.
package app.checks;

public final class StateChecks {
  private StateChecks() {}

  public static void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }
}
