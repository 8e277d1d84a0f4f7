// Stand-in for the PostHog SDK's coroutine/thread exception handler under its shrunk name: logs the throwable.
package a8;

public final class i_2 {
  public final com.posthog.internal.PostHogLogger logger;

  public i_2(com.posthog.internal.PostHogLogger logger) {
    this.logger = logger;
  }

  public void i(Throwable t) {
    if (logger != null && logger.isEnabled()) logger.log("Uncaught error: " + t);
  }
}
