package app.memory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Analytics events captured while the PostHog client is not ready yet. Events are kept only while
 * consent is granted; withdrawing consent clears the queue (AppSettings2.setAnalyticsConsent). At
 * most MAX_PENDING events are kept, the oldest are dropped first.
 */
public final class AnalyticsEventQueue {
    public static final int MAX_PENDING = 100;

    public static final AnalyticsEventQueueCompanion Companion = new AnalyticsEventQueueCompanion();

    public static final k8.i_2 instance = new k8.i_2(() -> new AnalyticsEventQueue());

    public volatile boolean consentGranted;

    public final Object lock = new Object();

    public final ArrayList<PendingEvent> pendingEvents = new ArrayList<>();

    public AnalyticsEventQueue() {
        this.consentGranted = ProductAnalytics.consentGranted;
    }

    /** Stores an event for later; returns false when consent is off. */
    public final boolean enqueue(String name, Map<String, Object> properties) {
        if (!consentGranted) {
            return false;
        }
        synchronized (lock) {
            if (pendingEvents.size() >= MAX_PENDING) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(new PendingEvent(name, properties));
        }
        return true;
    }

    /** Takes every queued event, oldest first; nothing when consent is off. */
    public final List<PendingEvent> drain() {
        synchronized (lock) {
            ArrayList<PendingEvent> out = consentGranted ? new ArrayList<>(pendingEvents) : new ArrayList<>();
            pendingEvents.clear();
            return out;
        }
    }

    public static final class PendingEvent {
        public final String name;
        public final Map<String, Object> properties;

        public PendingEvent(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }
}
