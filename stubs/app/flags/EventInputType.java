// Stand-in for a PostHog TypeToken (the event type read from the queue) under an app-looking name.
package app.flags;

public final class EventInputType extends r7.a_2<com.posthog.PostHogEvent> {
}
