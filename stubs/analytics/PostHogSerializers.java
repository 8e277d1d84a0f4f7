// Stand-in for com.posthog.PostHogConfig under a readable alias (handed to the serializer constructor).
package analytics;

public class PostHogSerializers extends sdk.PostHogSerializers {
  public PostHogSerializers(String apiKey, String host) {
    super(apiKey, host);
  }
}
