// Stand-in for com.posthog.internal.PostHogApi (a8.h0_2) with its lazy JSON media type, under an app-looking name.
package app.flags;

public class LazyHolder extends a8.h0_2 {
  /** The media type of request bodies, made on first use. */
  public final k8.c_2 mediaType;
  /** Makes the preference holder the SDK reads its settings from. */
  public Factory factory = prefs.LatestNewsPreferenceHolder::new;

  public interface Factory {
    prefs.LatestNewsPreferenceHolder create();
  }

  public LazyHolder(t7.g_2 config) {
    super(config);
    this.mediaType = new k8.i_2(() -> new r9.JsonMedia(okhttp3.MediaType.get("application/json; charset=utf-8")));
  }
}
