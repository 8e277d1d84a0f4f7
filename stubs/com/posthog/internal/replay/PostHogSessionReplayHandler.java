// Stand-in for com.posthog.internal.replay.PostHogSessionReplayHandler: the core jar's interface plus the
// Android SDK's onSessionIdChanged (a handler that does not track sessions keeps its state).
package com.posthog.internal.replay;

public interface PostHogSessionReplayHandler {
  void start(boolean resumeCurrent);

  void stop();

  boolean isActive();

  default void onSessionIdChanged() {
    if (isActive()) {
      stop();
      start(false);
    }
  }
}
