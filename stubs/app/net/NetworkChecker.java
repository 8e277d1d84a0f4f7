// Stand-in for com.posthog.internal.PostHogNetworkStatus under an app-looking name (extends the real interface).
package app.net;

public interface NetworkChecker extends com.posthog.internal.PostHogNetworkStatus {
  @Override
  boolean isConnected();

  /** Wraps the real status (null stays null). */
  static NetworkChecker of(com.posthog.internal.PostHogNetworkStatus status) {
    if (status == null) return null;
    if (status instanceof NetworkChecker) return (NetworkChecker) status;
    return status::isConnected;
  }
}
