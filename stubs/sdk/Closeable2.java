// Stand-in for a PostHog integration lifecycle hook: closed with a reason, told when it is enabled or disabled.
package sdk;

public interface Closeable2 {
  void close(CloseReason reason);

  void onStateChanged(boolean isEnabled);
}
