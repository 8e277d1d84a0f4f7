// Stand-in for okhttp3.internal.connection.RealConnectionPool under its shrunk name: e is the connection queue,
// whose size is the real pool's idle connection count.
package s1;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class a_2 {
  public final okhttp3.ConnectionPool real;
  public final ConcurrentLinkedQueue<Object> e;

  public a_2(final okhttp3.ConnectionPool real) {
    this.real = real;
    this.e = new ConcurrentLinkedQueue<Object>() {
      @Override
      public int size() {
        return real.idleConnectionCount();
      }

      @Override
      public boolean isEmpty() {
        return size() == 0;
      }
    };
  }
}
