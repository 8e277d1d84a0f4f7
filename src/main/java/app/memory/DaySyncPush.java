/*
 * Value record for pushing one day's wellbeing data: a day key, device metrics, an optional
 * summary and an update time in milliseconds. It provides value equality, hashing and a text dump.
 */
package app.memory;

public final class DaySyncPush {
    public final String dayKey;
    public final DailyWellbeingSummary summary;
    public final WellbeingDailyMetrics deviceMetrics;
    public final long updatedAtMs;

    /**
     * Arguments arrive as metrics before summary, while the fields are declared summary first.
     */
    public DaySyncPush(String dayKey, WellbeingDailyMetrics deviceMetrics, DailyWellbeingSummary summary, long updatedAtMs) {
        this.dayKey = dayKey;
        this.deviceMetrics = deviceMetrics;
        this.summary = summary;
        this.updatedAtMs = updatedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaySyncPush)) {
            return false;
        }
        DaySyncPush daySyncPush = (DaySyncPush) other;
        return y8.j.a(this.dayKey, daySyncPush.dayKey) && y8.j.a(this.deviceMetrics, daySyncPush.deviceMetrics) && y8.j.a(this.summary, daySyncPush.summary) && this.updatedAtMs == daySyncPush.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        // dayKey and deviceMetrics are dereferenced directly and must be non-null; a null summary
        // contributes 0.
        int hashCode = ((this.dayKey.hashCode() * 31) + this.deviceMetrics.hashCode()) * 31;
        DailyWellbeingSummary daySummary = this.summary;
        return ((hashCode + (daySummary == null ? 0 : daySummary.hashCode())) * 31) + Long.hashCode(this.updatedAtMs);
    }

    @Override
    public final String toString() {
        // The printed label is WellbeingDaySyncPush, which differs from the class name.
        return "WellbeingDaySyncPush(dayKey=" + this.dayKey + ", deviceMetrics=" + this.deviceMetrics + ", summary=" + this.summary + ", updatedAtMs=" + this.updatedAtMs + ")";
    }
}
