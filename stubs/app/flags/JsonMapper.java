// Stand-in for com.posthog.internal.PostHogSerializer under an app-looking name (extends the json.JsonMapper stand-in).
package app.flags;

public class JsonMapper extends json.JsonMapper {
  public JsonMapper(t7.g_2 config) { super(config); }
}
