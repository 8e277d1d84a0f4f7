// Stand-in for okhttp3.Request under its shrunk name (b = url, f = tags); real() gives the real Request.
package k;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
  public final String a;
  public final r9.r_2 b;
  public final r9.p_2 c;
  public final r9.x_2 d;
  public final Map<Class<?>, Object> f;
  private okhttp3.Request real;

  /** Built by the Request.Builder stand-in: url, method, header names and values in pairs, body. */
  public b_2(String url, String method, List<String> namesAndValues, r9.x_2 body) {
    this(url, method, namesAndValues, body, new LinkedHashMap<Class<?>, Object>());
  }

  public b_2(String url, String method, List<String> namesAndValues, r9.x_2 body, Map<Class<?>, Object> tags) {
    okhttp3.Headers.Builder hb = new okhttp3.Headers.Builder();
    for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
      hb.add(namesAndValues.get(i), namesAndValues.get(i + 1));
    }
    this.a = method;
    this.b = new r9.r_2(url);
    this.c = new r9.p_2(hb.build());
    this.d = body;
    this.f = tags;
  }

  public b_2(okhttp3.Request real) {
    this.real = real;
    this.a = real.method();
    this.b = new r9.r_2(real.url());
    this.c = new r9.p_2(real.headers());
    this.d = real.body() == null ? null : r9.x_2.of(real.body());
    this.f = new LinkedHashMap<Class<?>, Object>();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public synchronized okhttp3.Request real() {
    if (real == null) {
      okhttp3.Request.Builder rb = new okhttp3.Request.Builder().url(b.real).headers(c.real)
          .method(a, d == null ? null : d.toOkHttp());
      for (Map.Entry<Class<?>, Object> e : f.entrySet()) {
        rb.tag((Class) e.getKey(), e.getValue());
      }
      real = rb.build();
    }
    return real;
  }

  @Override
  public String toString() {
    // Shows only the method and url. okhttp's Request also lists any headers and tags.
    return "Request{method=" + a + ", url=" + b + "}";
  }
}
