// Stand-in for a PostHog TypeToken (the event type written to the replay queue) under an app-looking name.
package app.flags;

public final class SecondaryEventOutputType extends r7.a_2<com.posthog.PostHogEvent> {
}
