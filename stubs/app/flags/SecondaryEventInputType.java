// Stand-in for a PostHog TypeToken (the event list type read from the replay queue) under an app-looking name.
package app.flags;

public final class SecondaryEventInputType extends r7.a_2<com.posthog.PostHogEvent> {
}
