// Stand-in for okhttp3.internal.Util (checkDuration, closeQuietly) under its shrunk name.
package s9;

import java.io.Closeable;

public final class b_2 {
  private b_2() {}

  /** checkDuration(name, seconds): the duration in milliseconds. */
  public static int b(String name, long seconds) {
    if (seconds < 0) throw new IllegalStateException(name + " < 0");
    long millis = java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
    if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
    if (millis == 0 && seconds > 0) throw new IllegalArgumentException(name + " too small.");
    return (int) millis;
  }

  /** closeQuietly(). */
  public static void d(Closeable closeable) {
    try {
      closeable.close();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception ignored) {
    }
  }
}
