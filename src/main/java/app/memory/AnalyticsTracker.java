package app.memory;

import java.util.Map;

/**
 * ProductAnalytics under the name the purchase flow uses.
 */
public final class AnalyticsTracker extends ProductAnalytics {
    private AnalyticsTracker() {
    }

    public static boolean track(AnalyticsEvent event, ClientPlatform platform, Object state, String authState, Map properties) {
        return ProductAnalytics.capture(event, platform, state, authState, properties);
    }
}
