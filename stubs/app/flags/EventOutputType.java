// Stand-in for a PostHog TypeToken (the event type written to the queue) under an app-looking name.
package app.flags;

public final class EventOutputType extends r7.a_2<com.posthog.PostHogEvent> {
}
