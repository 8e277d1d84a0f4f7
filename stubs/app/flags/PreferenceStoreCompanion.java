// Stand-in for com.posthog.internal.PostHogPreferences.Companion (the preference key names) under an app-looking name.
package app.flags;

import java.util.Set;

public final class PreferenceStoreCompanion {
  public static final PreferenceStoreCompanion INSTANCE = new PreferenceStoreCompanion();

  private PreferenceStoreCompanion() {}

  public Set<String> getALL_INTERNAL_KEYS() {
    return com.posthog.internal.PostHogPreferences.Companion.getALL_INTERNAL_KEYS();
  }
}
