// Stand-in for the PostHog session-replay buffer clearing task (the buffer and the SDK config) under an app-looking name.
package app.replay;

import java.util.Collection;

public class ReplayClearTask {
  public final Collection<?> buffer;
  public final t7.g_2 config;

  public ReplayClearTask(Collection<?> buffer, t7.g_2 config) {
    this.buffer = buffer;
    this.config = config;
  }
}
