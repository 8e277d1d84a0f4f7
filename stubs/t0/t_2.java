// Stand-in for androidx.compose.runtime ComposerKt throw helpers under a shrunk name.
package t0;

public class t_2 {
  /** composeImmediateRuntimeError(message) */
  public static void c(String message) {
    throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
  }

  /** throwIllegalStateException(message) */
  public static void d(String message) {
    throw new IllegalStateException(message);
  }
}
