// Stand-in for PostHogPreferences' internal key set (ALL_INTERNAL_KEYS) under an app-looking name; hands on to the real PostHog companion.
package app.flags;

import java.util.Set;

public final class FlagKeys {
  public static final Set<String> keys = com.posthog.internal.PostHogPreferences.Companion.getALL_INTERNAL_KEYS();

  private FlagKeys() {}
}
