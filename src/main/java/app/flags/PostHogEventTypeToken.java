package app.flags;

import com.posthog.PostHogEvent;

/**
 * Type token for {@link PostHogEvent}.
 */
public final class PostHogEventTypeToken extends r7.a_2<PostHogEvent> {
}
