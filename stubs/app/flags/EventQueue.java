// Stand-in for com.posthog.internal.PostHogApi's batch upload (a8.h0_2) under an app-looking name; send hands on to the real PostHogApi.batch.
package app.flags;

import java.io.IOException;
import java.util.List;

public class EventQueue extends a8.h0_2 {
  public EventQueue(t7.g_2 config) { super(config); }

  public void send(List<com.posthog.PostHogEvent> events) throws IOException {
    new com.posthog.internal.PostHogApi(a).batch(events);
  }
}
