// Stand-in for okhttp3.internal.connection.RealConnection under its shrunk name (f = handshake).
package v9;

public final class k_2 {
  public final okhttp3.Connection real;
  public final r9.w_2 f;

  public k_2(okhttp3.Connection real) {
    this.real = real;
    this.f = new r9.w_2(real.handshake());
  }
}
