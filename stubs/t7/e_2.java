// Stand-in for com.posthog.PostHog / PostHogAndroid under its shrunk name: O = companion, P = shared instance,
// i = lock, j_2 = config, M = opt-state changed, F = replay handler, G = queue; hands on to the real core client.
package t7;

import java.util.Map;

public final class e_2 {
  /** The client's preferences view: e(key, value) = setValue. */
  public static final class Prefs {
    public final com.posthog.internal.PostHogMemoryPreferences real = new com.posthog.internal.PostHogMemoryPreferences();

    public void e(String key, Object value) {
      real.setValue(key, value);
    }

    public Object get(String key) {
      return real.getValue(key, null);
    }
  }

  public static final g5.d_2 O = new g5.d_2(0);
  public static final e_2 P = new e_2();

  public final Object i = new Object();
  public g_2 j_2;
  public boolean M;
  public com.posthog.internal.replay.PostHogSessionReplayHandler F;
  public b8.b_2 G;
  private final Prefs prefs = new Prefs();
  private com.posthog.PostHogInterface real;

  /** setup(config): creates the real client for the config. */
  public void setup(g_2 config) {
    synchronized (i) {
      if (real != null) return;
      real = com.posthog.PostHog.Companion.with(config);
      j_2 = config;
      G = new b8.b_2();
      prefs.e("opt-out", config.a);
      if (config.a) real.optOut();
    }
  }

  /** isEnabled(). */
  public boolean m() {
    synchronized (i) {
      return real != null;
    }
  }

  public Prefs e() {
    return prefs;
  }

  private void syncOptOut() {
    if (j_2 == null) return;
    if (j_2.a) {
      real.optOut();
    } else {
      real.optIn();
    }
    M = false;
  }

  /** identify(distinctId, userProperties). */
  public void v(String distinctId, Map<String, Object> userProperties) {
    synchronized (i) {
      if (real == null) return;
      if (M) syncOptOut();
      if (j_2 != null && j_2.a) return;
      real.identify(distinctId, userProperties, null);
    }
  }

  /** reset(): a new anonymous id for the events that follow. */
  public void reset() {
    synchronized (i) {
      if (real != null) real.reset();
    }
  }

  public void capture(String event, Map<String, Object> properties) {
    synchronized (i) {
      if (real == null) return;
      if (M) syncOptOut();
      if (j_2 != null && j_2.a) return;
      real.capture(event, null, properties, null, null, null, null);
    }
  }

  public void flush() {
    synchronized (i) {
      if (real != null) real.flush();
    }
  }
}
