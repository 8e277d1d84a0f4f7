// Stand-in for okhttp3.OkHttpClient.Builder under its shrunk name. Timeouts in ms:
// v = call, w = connect, x = read, y = write, z = ping interval; a = dispatcher, b = connection pool,
// e = event listener factory, f = retryOnConnectionFailure, h = followRedirects.
package r9;

public final class u_2 {
  public k_2 a = new k_2();
  public Object b = new okhttp3.ConnectionPool();
  public m_2 e;
  public boolean f = true;
  public boolean h = true;
  public int v;
  public int w = 10000;
  public int x = 10000;
  public int y = 10000;
  public int z;

  /** readTimeout(seconds). */
  public u_2 a(long seconds) {
    this.x = s9.b_2.b("timeout", seconds);
    return this;
  }

  public u_2 copy() {
    u_2 c = new u_2();
    c.a = a;
    c.b = b;
    c.e = e;
    c.f = f;
    c.h = h;
    c.v = v;
    c.w = w;
    c.x = x;
    c.y = y;
    c.z = z;
    return c;
  }
}
