// Stand-in for kotlin's check(value) { message } under the name app.coroutines.CoroutineUtils.
package app.coroutines;

public final class CoroutineUtils {
  private CoroutineUtils() {}

  public static void checkState(String message, boolean value) {
    if (!value) throw new IllegalStateException(message);
  }
}
