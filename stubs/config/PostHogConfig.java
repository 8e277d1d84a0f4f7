// Stand-in for com.posthog.PostHogConfig under a readable alias of t7.g_2.
package config;

public class PostHogConfig extends t7.g_2 {
  public PostHogConfig(String apiKey, String host) {
    super(apiKey, host);
  }
}
