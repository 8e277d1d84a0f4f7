// Stand-in for R8 throw helpers (throwIllegalStateException, throwIllegalArgumentException, NoWhenBranchMatched, ...) under a shrunk name.
package a5;

public class a_2 {
  /** throwIllegalStateException(message) */
  public static void w(String message) {
    throw new IllegalStateException(message);
  }

  /** throwIllegalArgumentException(message) */
  public static void q(String message) {
    throw new IllegalArgumentException(message);
  }

  /** a when without a matching branch */
  public static void v() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /** after a call that never returns (Nothing) */
  public static void s() {
    throw new kotlin.KotlinNothingValueException();
  }

  /** an infinite animation stopped by the context's policy */
  public static void b() {
    throw new java.util.concurrent.CancellationException("Infinite animations are not allowed in this context");
  }
}
