/*
 * Holds one day's wellbeing record from the server: metrics, an optional summary, the update time
 * and a revision. Instances are compared field by field.
 */
package app.memory;

/**
 * Per-day wellbeing record from the server.
 */
public final class RemoteWellbeingDayView {
    public final String dayKey;
    public final WellbeingDailyMetrics metrics;
    /**
     * May be null; hashCode maps a null summary to 0, and equals passes it to y8.j.a.
     */
    public final DailyWellbeingSummary summary;
    public final long updatedAtMs;
    public final long revision;

    public RemoteWellbeingDayView(String dayKey, WellbeingDailyMetrics metrics,
            DailyWellbeingSummary summary,
            long updatedAtMs, long revision) {
        this.dayKey = dayKey;
        this.metrics = metrics;
        this.summary = summary;
        this.updatedAtMs = updatedAtMs;
        this.revision = revision;
    }

    @Override
    public String toString() {
        return "RemoteWellbeingDayView(dayKey=" + dayKey +
                ", metrics=" + metrics +
                ", summary=" + summary +
                ", updatedAtMs=" + updatedAtMs +
                ", revision=" + revision + ")";
    }

    @Override
    public int hashCode() {
        // dayKey and metrics are dereferenced directly, so both must be non-null for hashCode and
        // equals.
        int result = dayKey.hashCode();
        result = 31 * result + metrics.hashCode();
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        // Long.hashCode XORs the upper and lower 32 bits of the value into one int.
        result = 31 * result + Long.hashCode(updatedAtMs);
        result = 31 * result + Long.hashCode(revision);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RemoteWellbeingDayView))
            return false;
        RemoteWellbeingDayView that = (RemoteWellbeingDayView) other;
        if (!dayKey.equals(that.dayKey))
            return false;
        if (!metrics.equals(that.metrics))
            return false;
        if (!y8.j.a(summary, that.summary))
            return false;
        if (updatedAtMs != that.updatedAtMs)
            return false;
        if (revision != that.revision)
            return false;
        return true;
    }
}
