// Stand-in for okhttp3.Response under its shrunk name (j = code, m = body); wraps the real Response.
package r9;

import java.io.Closeable;

public final class z_2 implements Closeable {
  public final okhttp3.Response real;
  public final k.b_2 g;
  public final String i;
  public final int j;
  public final p_2 l;
  public final b0_2 m;

  public z_2(k.b_2 request, okhttp3.Response real) {
    this.real = real;
    this.g = request;
    this.i = real.message();
    this.j = real.code();
    this.l = new p_2(real.headers());
    this.m = real.body() == null ? null : new b0_2(real.body());
  }

  /** response.header(name). */
  public static String b(String name, z_2 response) {
    return response.real.header(name);
  }

  @Override
  public void close() {
    real.close();
  }
}
