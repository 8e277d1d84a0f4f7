// Stand-in for com.posthog.PostHogConfig (as the Android SDK shrank it): extends the real core config.
// a = optOut, t = apiKey, v/logger = logger, y/z = SDK name/version, I = date provider, Q = replay config,
// keyMap = device context properties, b()/serializer() = the JSON serializer; storagePath/storageKey = the
// legacy event file location (the core storage prefix and the api key), maxBatchSize/networkChecker from the core.
package t7;

import java.util.Date;
import java.util.UUID;

public class g_2 extends com.posthog.PostHogConfig {
  /** Date provider view: b() = currentDate(). */
  public final class Clock {
    public Date b() {
      return getDateProvider().currentDate();
    }
  }

  /** Session replay options. */
  public static final class ReplayConfig {
    public boolean maskAllTextInputs = true;
    public boolean maskAllImages = true;
    public long debouncerDelayMs = 1000L;
  }

  public boolean a;
  public final String t;
  public com.posthog.internal.PostHogLogger v;
  public com.posthog.internal.PostHogLogger logger;
  public String y = "posthog-android";
  public String z = "3.23.1";
  public final Clock I = new Clock();
  public final ReplayConfig Q = new ReplayConfig();
  public device.PropertySource keyMap;
  public final Object urlSender;
  public final Object cache;
  public final Object sendManager;
  public final Object eventSender;
  public app.net.NetworkChecker networkChecker;
  public String storagePath;
  public String storageKey;
  public int maxBatchSize;
  private json.JsonMapper serializerInstance;

  public g_2(String apiKey, String host) {
    super(apiKey, host, false, false, true, 1000, true, java.util.Collections.emptyList(), true, true, 20, 1000, 50, 30,
        null, null, false, null, (UUID id) -> id, false, com.posthog.PersonProfiles.IDENTIFIED_ONLY, false, null,
        new com.posthog.surveys.PostHogSurveysConfig(),
        (config, api, executor, properties) -> new com.posthog.internal.PostHogRemoteConfig(config, api, executor, properties),
        (config, api, endpoint, path, executor) -> new com.posthog.internal.PostHogQueue(config, api, endpoint, path, executor),
        new com.posthog.errortracking.PostHogErrorTrackingConfig(), null);
    this.t = apiKey;
    this.logger = getLogger();
    this.v = this.logger;
    this.urlSender = getHost();
    this.cache = getStoragePrefix();
    this.sendManager = getCachePreferences();
    this.eventSender = getNetworkStatus();
    this.networkChecker = app.net.NetworkChecker.of(getNetworkStatus());
    this.storagePath = getStoragePrefix();
    this.storageKey = apiKey;
    this.maxBatchSize = getMaxBatchSize();
  }

  /** The JSON serializer (created once). */
  @SuppressWarnings("unchecked")
  public synchronized <T extends json.JsonMapper> T b() {
    if (serializerInstance == null) serializerInstance = new app.flags.JsonMapper(this);
    return (T) serializerInstance;
  }

  public <T extends json.JsonMapper> T serializer() {
    return b();
  }
}
