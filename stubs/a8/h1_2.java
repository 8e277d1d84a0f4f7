// Stand-in for com.posthog.internal.PostHogSerializer under its shrunk name: a = the Gson codec the real core
// serializer builds (b = fromJson(reader, type), g = toJson(value, type, writer)).
package a8;

import java.io.Reader;
import java.lang.reflect.Type;

public class h1_2 {
  /** The Gson instance with PostHog's adapters. */
  public static final class Codec {
    public final com.google.gson.Gson real;

    public Codec(com.google.gson.Gson real) {
      this.real = real;
    }

    public Object b(Reader reader, Type type) {
      return real.fromJson(reader, type);
    }

    public Object read(Reader reader, Type type) {
      return real.fromJson(reader, type);
    }

    public void g(Object value, Type type, Appendable writer) {
      real.toJson(value, type, writer);
    }
  }

  public final Codec a;

  public h1_2(com.posthog.PostHogConfig config) {
    this.a = new Codec(new com.posthog.internal.PostHogSerializer(config).getGson());
  }
}
