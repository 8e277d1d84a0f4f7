// Stand-in for okhttp3.HttpUrl under its shrunk name; wraps the real HttpUrl.
package r9;

public final class r_2 {
  public final okhttp3.HttpUrl real;

  public r_2(okhttp3.HttpUrl real) {
    this.real = real;
  }

  public r_2(String url) {
    this(okhttp3.HttpUrl.get(url));
  }

  /** uri(). */
  public java.net.URI g() {
    return real.uri();
  }

  @Override
  public String toString() {
    return real.toString();
  }
}
