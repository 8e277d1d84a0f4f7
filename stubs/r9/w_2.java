// Stand-in for okhttp3.Handshake under its shrunk name (g = TLS version name, null without TLS).
package r9;

public final class w_2 {
  public final okhttp3.Handshake real;
  public final String g;

  public w_2(okhttp3.Handshake real) {
    this.real = real;
    this.g = real == null ? null : real.tlsVersion().javaName();
  }
}
