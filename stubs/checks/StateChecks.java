// Stand-in for kotlin's error(message) under the name checks.StateChecks: failWith throws IllegalStateException.
package checks;

public final class StateChecks {
  private StateChecks() {}

  public static void failWith(String message, Object value) {
    throw new IllegalStateException(message + value);
  }

  public static void failWith(String message) {
    throw new IllegalStateException(message);
  }
}
