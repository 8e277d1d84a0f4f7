// Stand-in for okhttp3.MediaType under its shrunk name; wraps the real MediaType.
package r9;

public class t_2 {
  public static final java.util.regex.Pattern c =
      java.util.regex.Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
  public final okhttp3.MediaType real;

  public t_2(okhttp3.MediaType real) {
    this.real = real;
  }

  public static t_2 of(okhttp3.MediaType m) {
    return m == null ? null : new JsonMedia(m);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof t_2 && ((t_2) o).real.equals(real);
  }

  @Override
  public int hashCode() {
    return real.hashCode();
  }

  @Override
  public String toString() {
    return real.toString();
  }
}
