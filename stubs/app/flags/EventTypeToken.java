// Stand-in for the PostHog TypeToken of a stored legacy event (PostHogEvent) under an app-looking name.
package app.flags;

public final class EventTypeToken extends r7.a_2<com.posthog.PostHogEvent> {
  public final java.lang.reflect.Type type = b;
}
