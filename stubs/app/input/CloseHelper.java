// Stand-in for kotlin.io.CloseableKt.closeFinally under an app-looking name.
package app.input;

import java.io.Closeable;

public final class CloseHelper {
  private CloseHelper() {}

  public static void closeFinally(Closeable closeable, Throwable cause) {
    if (closeable == null) return;
    if (cause == null) {
      try {
        closeable.close();
      } catch (java.io.IOException e) {
        // Kotlin throws the IOException unwrapped, while this wraps it.
        throw new java.io.UncheckedIOException(e);
      }
      return;
    }
    try {
      closeable.close();
    } catch (Throwable t) {
      cause.addSuppressed(t);
    }
  }
}
