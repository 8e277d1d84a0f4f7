/*
 * Empty final subclass that fixes the generic argument to PostHogEvent.
 */
package app.flags;

import com.posthog.PostHogEvent;

public final class EventType extends r7.a_2<PostHogEvent> {
}
