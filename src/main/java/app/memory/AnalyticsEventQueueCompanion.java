package app.memory;

/**
 * The companion of AnalyticsEventQueue; the shared queue itself is AnalyticsEventQueue.instance.
 */
public final class AnalyticsEventQueueCompanion {
}
