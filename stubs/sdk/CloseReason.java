// Stand-in for why a PostHog integration/queue is closed.
package sdk;

public enum CloseReason {
  UNINSTALL,
  SHUTDOWN,
  OPT_OUT
}
