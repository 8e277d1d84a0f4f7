// Stand-in for okhttp3.internal.http2.Http2Connection under its shrunk name: b = close(connectionCode, streamCode, cause).
package y9;

import java.io.Closeable;
import java.io.IOException;

/**
 * Only records the close codes and closes the socket; OkHttp also sends GOAWAY.
 */
public final class o {
  private final Closeable socket;
  public int closedConnectionCode = -1;
  public int closedStreamCode = -1;
  public IOException closeCause;

  public o(Closeable socket) {
    this.socket = socket;
  }

  public void b(int connectionCode, int streamCode, IOException cause) {
    synchronized (this) {
      if (closedConnectionCode != -1) return;
      closedConnectionCode = connectionCode;
      closedStreamCode = streamCode;
      closeCause = cause;
    }
    s9.b_2.d(socket);
  }
}
