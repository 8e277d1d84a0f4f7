/*
 * Empty final subclass that fixes the generic argument to PostHogFlagsRequest.
 */
package app.flags;

import com.posthog.internal.PostHogFlagsRequest;

public final class FlagsRequestType extends r7.a_2<PostHogFlagsRequest> {
}
