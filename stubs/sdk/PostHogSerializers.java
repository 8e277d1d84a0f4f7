// Stand-in for com.posthog.PostHogConfig under a readable alias (the config that owns the serializer).
package sdk;

public class PostHogSerializers extends config.PostHogConfig {
  public PostHogSerializers(String apiKey, String host) {
    super(apiKey, host);
  }
}
