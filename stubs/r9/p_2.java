// Stand-in for okhttp3.Headers under its shrunk name; wraps the real Headers.
package r9;

public final class p_2 {
  public final okhttp3.Headers real;

  public p_2(okhttp3.Headers real) {
    this.real = real;
  }

  public String a(String name) {
    return real.get(name);
  }

  public int size() {
    return real.size();
  }

  @Override
  public String toString() {
    return real.toString();
  }
}
