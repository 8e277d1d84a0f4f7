// Stand-in for com.posthog.internal.PostHogSerializer under a readable alias (delegate/parser/reader = the Gson codec).
package json;

public class JsonMapper extends a8.h1_2 {
  public final a8.h1_2.Codec delegate;
  public final a8.h1_2.Codec parser;
  public final a8.h1_2.Codec reader;

  public JsonMapper(t7.g_2 config) {
    super(config);
    this.delegate = a;
    this.parser = a;
    this.reader = a;
  }
}
