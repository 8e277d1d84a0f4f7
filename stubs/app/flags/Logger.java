// Stand-in for com.posthog.internal.PostHogLogger under an app-looking name (extends the real interface).
package app.flags;

public interface Logger extends com.posthog.internal.PostHogLogger {
  @Override
  void log(String message);

  @Override
  default boolean isEnabled() { return true; }
}
