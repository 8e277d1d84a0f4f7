/*
 * Empty final subclass that fixes the generic argument to List<? extends PostHogEvent>.
 */
package app.flags;

import com.posthog.PostHogEvent;

import java.util.List;

public final class EventListType extends r7.a_2<List<? extends PostHogEvent>> {
}
