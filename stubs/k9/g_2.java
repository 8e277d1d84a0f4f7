// Stand-in for kotlinx.coroutines.channels.Channel under its shrunk name (the side the code sends to and
// cancels): s(element) is trySend, b(cause) is cancel(cause).
package k9;

import java.util.concurrent.CancellationException;

public interface g_2 extends kotlinx.coroutines.channels.Channel<Object> {
  /** Sends without suspending: false when the channel is full or closed. */
  @SuppressWarnings("deprecation")
  default boolean s(Object element) {
    try {
      return offer(element);
    } catch (Throwable closed) {
      return false;
    }
  }

  default void b(CancellationException cause) {
    cancel(cause);
  }
}
