// Stand-in for okhttp3.internal.connection.RealConnectionPool under an app-looking name; hands on to a real okhttp3.ConnectionPool.
package app.pool;

import java.util.concurrent.TimeUnit;

/**
 * Hands all work to an okhttp3.ConnectionPool and only stores taskRunner, unlike OkHttp's pool,
 * which schedules cleanup with it.
 */
public class ConnectionPoolCore {
  public final Object taskRunner;
  public final okhttp3.ConnectionPool pool;

  public ConnectionPoolCore(Object taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
    if (keepAliveDuration <= 0L) throw new IllegalArgumentException("keepAliveDuration <= 0: " + keepAliveDuration);
    this.taskRunner = taskRunner;
    this.pool = new okhttp3.ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
  }

  public int idleConnectionCount() { return pool.idleConnectionCount(); }

  public int connectionCount() { return pool.connectionCount(); }

  public void evictAll() { pool.evictAll(); }
}
