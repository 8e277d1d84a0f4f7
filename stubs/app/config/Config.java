// Stand-in for the PostHog Android config (config.PostHogConfig) under an app-looking name.
package app.config;

public class Config extends config.PostHogConfig {
  public Config(String apiKey, String host) { super(apiKey, host); }
}
