// Stand-in for okhttp3.OkHttpClient under its shrunk name; builds and holds the real client (h = connection pool).
package r9;

import java.util.concurrent.TimeUnit;

public final class v_2 implements app.http.HttpClient {
  /** The connection pool: h is its RealConnectionPool view. */
  public static final class Pool {
    public final s1.a_2 h;

    Pool(okhttp3.ConnectionPool pool) {
      this.h = new s1.a_2(pool);
    }
  }

  public final okhttp3.OkHttpClient real;
  public final Pool h;
  private final u_2 builder;

  public v_2() {
    this(new u_2());
  }

  public v_2(u_2 builder) {
    this.builder = builder.copy();
    okhttp3.ConnectionPool pool = builder.b instanceof okhttp3.ConnectionPool
        ? (okhttp3.ConnectionPool) builder.b : new okhttp3.ConnectionPool();
    this.builder.b = pool;
    okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder()
        .dispatcher(builder.a.real())
        .connectionPool(pool)
        .retryOnConnectionFailure(builder.f)
        .followRedirects(builder.h)
        .callTimeout(builder.v, TimeUnit.MILLISECONDS)
        .connectTimeout(builder.w, TimeUnit.MILLISECONDS)
        .readTimeout(builder.x, TimeUnit.MILLISECONDS)
        .writeTimeout(builder.y, TimeUnit.MILLISECONDS)
        .pingInterval(builder.z, TimeUnit.MILLISECONDS);
    final m_2 factory = builder.e;
    if (factory != null) {
      b.eventListenerFactory(call -> v9.i_2.listenerFor(call, factory));
    }
    this.real = b.build();
    this.h = new Pool(pool);
  }

  /** newBuilder(). */
  public u_2 a() {
    return builder.copy();
  }
}
