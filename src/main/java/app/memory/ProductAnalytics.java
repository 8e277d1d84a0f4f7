package app.memory;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import onboarding.OnboardingTracker;

/**
 * Product analytics on top of the PostHog client (t7.e_2). Nothing is sent unless the user's
 * analytics consent (consentGranted, and the analyticsConsentGranted flag of an AppSettings state)
 * is on. Events captured before the client is configured wait in AnalyticsEventQueue, which drops
 * them when consent is withdrawn. Every event passes the upload filter of EventSanitizer.kt, which
 * keeps only the names and properties listed here.
 */
public class ProductAnalytics {
    public static final ProductAnalytics INSTANCE = new ProductAnalytics();

    /** The PostHog host and project key of the app's analytics project. */
    public static final String POSTHOG_HOST = "https://analytics.service.example";
    public static final String POSTHOG_API_KEY = "phc_unimetype_android";

    public static volatile Context appContext;

    /** The user's analytics consent, mirrored from "product_analytics_consent_v1". */
    public static volatile boolean consentGranted;

    public static volatile boolean posthogConfigured;

    /** Set when consent changes; the next onboarding event then starts a new onboarding run. */
    public static volatile boolean startNewRun;

    /** The signed-in account's analytics id ("account_..."), or null while anonymous. */
    public static volatile String accountDistinctId;

    /** The current onboarding run: its id, step history and the events already sent. */
    public static volatile OnboardingTracker onboardingRun;

    /** Guards the one install-referrer lookup per process. */
    public static final AtomicBoolean setupStarted = new AtomicBoolean(false);

    private static final Object configureLock = new Object();

    private static String identifiedId;

    private static final Set<String> EVENT_NAMES;

    private static final Set<String> LATENCY_METRIC_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "latency_ms", "connect_ms", "server_inference_ms", "total_ms")));

    private static final Set<String> RESERVED_PROPERTY_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "$lib", "$lib_version", "$os", "$os_name", "$os_version", "$app_name", "$app_version",
            "$app_build", "$app_namespace", "$device_type", "$device_manufacturer", "$device_model",
            "$device_name", "$locale", "$timezone", "$screen_width", "$screen_height", "$screen_density",
            "$session_id", "$window_id", "$is_identified", "$process_person_profile", "$network_wifi",
            "$network_cellular", "$network_carrier", "$set", "$set_once", "$groups", "$is_emulator")));

    private static final Set<String> ALLOWED_PROPERTY_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "onboarding_step", "onboarding_action", "onboarding_version", "entry_reason",
            "purchase_kind", "paywall_source", "byok_provider", "primary_language",
            "enabled_language_count", "client_platform")));

    private static final Map<String, Set<Object>> ALLOWED_PROPERTY_VALUES;

    static {
        HashSet<String> names = new HashSet<>();
        for (AnalyticsEvent event : AnalyticsEvent.values()) {
            names.add(event.eventName);
        }
        EVENT_NAMES = Collections.unmodifiableSet(names);
        HashMap<String, Set<Object>> values = new HashMap<>();
        Set<Object> booleans = new HashSet<>(Arrays.asList("true", "false"));
        values.put("keyboard_enabled", booleans);
        values.put("keyboard_selected", booleans);
        values.put("ai_consent", booleans);
        values.put("service_ready", booleans);
        values.put("full_access", new HashSet<>(Arrays.asList("true", "false", "not_applicable")));
        values.put("auth_state", new HashSet<>(Arrays.asList("signed_in", "anonymous")));
        values.put("service_mode", new HashSet<>(Arrays.asList("custom_key", "unime_card")));
        values.put("action_type", new HashSet<>(Arrays.asList("convert", "polish", "explain")));
        values.put("completion_outcome", new HashSet<>(Arrays.asList("completed", "skipped", "deferred", "dismissed")));
        ALLOWED_PROPERTY_VALUES = Collections.unmodifiableMap(values);
    }

    protected ProductAnalytics() {
    }

    // Lists read by the upload filter (EventSanitizer.kt).

    public final Set<String> getEventNames() {
        return EVENT_NAMES;
    }

    public final Set<String> getLatencyMetricKeys() {
        return LATENCY_METRIC_KEYS;
    }

    public final Set<String> getReservedPropertyKeys() {
        return RESERVED_PROPERTY_KEYS;
    }

    public final Set<String> getAllowedPropertyKeys() {
        return ALLOWED_PROPERTY_KEYS;
    }

    public final Map<String, Set<Object>> getAllowedPropertyValues() {
        return ALLOWED_PROPERTY_VALUES;
    }

    /**
     * Where the app was installed from: "play_store" for Google Play, "direct" when no installer is
     * recorded (an APK from the website), otherwise "other".
     */
    public final String resolveInstallSource() {
        Context context = appContext;
        if (context == null) {
            return "direct";
        }
        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Throwable ignored) {
        }
        if (installer == null || installer.length() == 0) {
            return "direct";
        }
        return installer.equals("com.android.vending") ? "play_store" : "other";
    }

    /**
     * Sets up the PostHog client once consent is on. Returns whether the client is ready; queued
     * events are sent as soon as it is.
     */
    public final boolean configure() {
        if (!consentGranted || appContext == null) {
            return false;
        }
        synchronized (configureLock) {
            if (!posthogConfigured) {
                try {
                    t7.g_2 config = new t7.g_2(POSTHOG_API_KEY, POSTHOG_HOST);
                    config.a = false;
                    config.addBeforeSend(event -> EventSanitizerKt.sanitizeForUpload(this, event));
                    t7.e_2.P.setup(config);
                    posthogConfigured = true;
                } catch (Throwable th) {
                    Log.w("ProductAnalytics", "PostHog setup failed", th);
                    return false;
                }
            }
        }
        identifyIfNeeded();
        AnalyticsEventQueue queue = (AnalyticsEventQueue) AnalyticsEventQueue.instance.getValue();
        for (AnalyticsEventQueue.PendingEvent pending : queue.drain()) {
            t7.e_2.P.capture(pending.name, pending.properties);
        }
        return true;
    }

    /** Headers that tell the backend whether analytics may be recorded for a request. */
    public final Map<String, String> consentHeaders() {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Analytics-Consent", consentGranted ? "granted" : "denied");
        String distinctId = accountDistinctId;
        if (consentGranted && distinctId != null) {
            headers.put("X-Analytics-Distinct-Id", distinctId);
        }
        return headers;
    }

    /**
     * Cleans a campaign value (utm_*) for storage and upload: trimmed, lowercased, at most 64
     * characters of letters, digits, '.', '_' and '-'. Returns null when nothing usable is left.
     */
    public static String sanitizeKey(String value) {
        if (value == null) {
            return null;
        }
        String lower = value.trim().toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lower.length() && out.length() < 64; i++) {
            char c = lower.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '.' || c == '_' || c == '-') {
                out.append(c);
            } else if (c == ' ' || c == '+') {
                out.append('_');
            }
        }
        return out.length() == 0 ? null : out.toString();
    }

    /** Forgets the signed-in account; later events are anonymous again. */
    public static void resetAccountIdentity() {
        accountDistinctId = null;
        identifiedId = null;
        t7.e_2.P.reset();
        Context context = appContext;
        if (context != null) {
            context.getSharedPreferences("analytics_consent_receipt", 0).edit().remove("account_distinct_id").apply();
        }
    }

    public static boolean capture(AnalyticsEvent event, ClientPlatform platform, Object state) {
        return capture(event, platform, state, null, null);
    }

    /**
     * Sends one event. state is the settings or account snapshot the event is about (AppSettings,
     * a provider, or anything else, which adds no properties). Returns whether the event was
     * accepted: false without consent, when an onboarding event repeats, or when it could not be
     * sent or queued.
     */
    public static boolean capture(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties) {
        if (!consentGranted) {
            return false;
        }
        if (state instanceof AppSettings && !((AppSettings) state).analyticsConsentGranted) {
            return false;
        }
        LinkedHashMap<String, Object> props = new LinkedHashMap<>();
        props.put("client_platform", platform.wireName);
        props.put("auth_state", authState != null ? authState : accountDistinctId != null ? "signed_in" : "anonymous");
        if (state instanceof AppSettings) {
            AppSettings settings = (AppSettings) state;
            props.put("service_mode", settings.serviceMode.name().toLowerCase(Locale.ROOT));
            if (settings.serviceMode == CardKind.CUSTOM_KEY && settings.byokProvider != null) {
                props.put("byok_provider", settings.byokProvider.name().toLowerCase(Locale.ROOT));
            }
            props.put("ai_consent", String.valueOf(settings.consentGranted));
            if (settings.primaryLanguage != null) {
                props.put("primary_language", settings.primaryLanguage.code);
            }
            props.put("enabled_language_count", String.valueOf(settings.enabledLanguages.size()));
        } else if (state instanceof ProviderType) {
            props.put("byok_provider", ((ProviderType) state).name().toLowerCase(Locale.ROOT));
        }
        if (properties != null) {
            for (Object o : properties.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey();
                String name = key instanceof AnalyticsParam ? ((AnalyticsParam) key).key : String.valueOf(key);
                props.put(name, entry.getValue());
            }
        }
        if (event.isOnboarding() || event == AnalyticsEvent.SETUP_READY) {
            LinkedHashMap run = onboardingProperties(event, props);
            if (run == null) {
                return false;
            }
            props.putAll(run);
        }
        if (!posthogConfigured && !INSTANCE.configure()) {
            AnalyticsEventQueue queue = (AnalyticsEventQueue) AnalyticsEventQueue.instance.getValue();
            return queue.enqueue(event.eventName, props);
        }
        identifyIfNeeded();
        t7.e_2.P.capture(event.eventName, props);
        return true;
    }

    /** Bits 8 and 16 of mask leave authState and properties at their defaults. */
    public static boolean capture(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties, int mask) {
        return capture(event, platform, state, (mask & 8) != 0 ? null : authState, (mask & 16) != 0 ? null : properties);
    }

    public static boolean captureDefault(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties, int mask) {
        return capture(event, platform, state, authState, properties, mask);
    }

    public static boolean captureWithDefaults(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties, int mask) {
        return capture(event, platform, state, authState, properties, mask);
    }

    public static boolean track(AnalyticsEvent event, ClientPlatform platform, Object state) {
        return capture(event, platform, state, null, null);
    }

    public static boolean track(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties) {
        return capture(event, platform, state, authState, properties);
    }

    public static boolean track(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties, int mask) {
        return capture(event, platform, state, authState, properties, mask);
    }

    public static boolean track$default(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties, int mask) {
        return capture(event, platform, state, authState, properties, mask);
    }

    /**
     * The onboarding run properties (run id, version, step, entry reason) for an onboarding event,
     * or null when the run has already reported it.
     */
    private static LinkedHashMap onboardingProperties(AnalyticsEvent event, Map<String, Object> props) {
        synchronized (configureLock) {
            OnboardingTracker tracker = onboardingRun;
            if (tracker == null || startNewRun) {
                tracker = new OnboardingTracker();
                tracker.setupState = "";
                // After a consent change the first step view reports "consent_enabled".
                tracker.firstStep = startNewRun;
                onboardingRun = tracker;
                startNewRun = false;
            }
            if (tracker.runId == null) {
                // A run reset from outside starts again with the next event.
                tracker.runId = UUID.randomUUID().toString();
                tracker.lastStep = "";
                tracker.setupState = "";
                tracker.stepRecord = null;
                tracker.attached = false;
                tracker.finished = false;
            }
            Object step = props.get("onboarding_step");
            Object version = props.get("onboarding_version");
            LinkedHashMap<String, Object> stateProps = new LinkedHashMap<>(props);
            stateProps.remove("onboarding_run_id");
            return tracker.buildEvent(event.eventName, step == null ? null : String.valueOf(step), stateProps,
                    version == null ? null : String.valueOf(version));
        }
    }

    private static void identifyIfNeeded() {
        String distinctId = accountDistinctId;
        if (distinctId == null || !posthogConfigured || distinctId.equals(identifiedId)) {
            return;
        }
        identifiedId = distinctId;
        t7.e_2.P.v(distinctId, Collections.singletonMap("platform", "android"));
    }
}
