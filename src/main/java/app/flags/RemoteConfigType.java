/*
 * Empty final subclass that fixes the generic argument to PostHogRemoteConfigResponse.
 */
package app.flags;

import com.posthog.internal.PostHogRemoteConfigResponse;

public final class RemoteConfigType extends r7.a_2<PostHogRemoteConfigResponse> {
}
