/*
 * Immutable snapshot of one day's wellbeing data, keyed by dayKey. It holds local and merged
 * metrics, a summary, the app packages seen, session and typing state, an update time and a sync
 * revision. New records come from the short constructor with defaults. Changes go through copy,
 * which builds a new record from an existing one plus replacement values chosen by a bit mask.
 * equals and hashCode cover all ten fields, so two records are equal only when every field is.
 */
package app.memory;

import java.util.Objects;
import java.util.Set;

public final class WellbeingDayRecord {
  public final String dayKey;
  public final WellbeingDailyMetrics localDeviceMetrics;
  public final WellbeingDailyMetrics mergedMetrics;
  public final DailyWellbeingSummary summary;
  public final Set<String> uniqueAppPackages;
  public final int currentSessionSeconds;
  public final double lastTypingAt;
  public final String lastAppPackage;
  public final double updatedAt;
  /**
   * May be null; copy always takes it from its argument, since no mask bit covers it.
   */
  public final Long syncedRevision;

  /** Bit 0x100 of the mask replaces updatedAt with the current time in seconds. */
  public WellbeingDayRecord(String dayKey, double updatedAt, int allowSyntheticUpdatedAtDefault) {
    // Only bit 0x100 of the int is read. The rest starts out empty: fresh local metrics, null
    // merged metrics and summary, zero session seconds and typing time, an empty last package and
    // a null revision. Example: a clock of 12,345 ms gives updatedAt 12.345.
    this(dayKey, new WellbeingDailyMetrics(), null, null, (Set) l8.u_2.g, 0, 0.0, "",
        (allowSyntheticUpdatedAtDefault & 0x100) != 0 ? System.currentTimeMillis() / 1000.0 : updatedAt,
        null);
  }

  public WellbeingDayRecord(
      String dayKey,
      WellbeingDailyMetrics localDeviceMetrics,
      WellbeingDailyMetrics mergedMetrics,
      DailyWellbeingSummary summary,
      Set<String> uniqueAppPackages,
      int currentSessionSeconds,
      double lastTypingAt,
      String lastAppPackage,
      double updatedAt,
      Long syncedRevision
  ) {
    this.dayKey = Objects.requireNonNull(dayKey);
    this.localDeviceMetrics = localDeviceMetrics;
    this.mergedMetrics = mergedMetrics;
    this.summary = summary;
    this.uniqueAppPackages = uniqueAppPackages;
    this.currentSessionSeconds = currentSessionSeconds;
    this.lastTypingAt = lastTypingAt;
    this.lastAppPackage = lastAppPackage;
    this.updatedAt = updatedAt;
    this.syncedRevision = syncedRevision;
  }

  /** Copies the record, keeping its own value for every field whose bit is set in the mask. */
  public static WellbeingDayRecord copy(
      WellbeingDayRecord record,
      WellbeingDailyMetrics localDeviceMetrics,
      WellbeingDailyMetrics mergedMetrics,
      DailyWellbeingSummary summary,
      Set<String> uniqueAppPackages,
      int currentSessionSeconds,
      double lastTypingAt,
      String lastAppPackage,
      double updatedAt,
      Long syncedRevision,
      int mask
  ) {
    // dayKey always comes from the record. Example: mask 510 (bits 2 through 256) keeps every
    // field of the record and replaces only syncedRevision. Mask 0 takes every value from the
    // arguments except dayKey.
    String nextDayKey = record.dayKey;
    WellbeingDailyMetrics nextLocal = (mask & 2) != 0 ? record.localDeviceMetrics : localDeviceMetrics;
    WellbeingDailyMetrics nextMerged = (mask & 4) != 0 ? record.mergedMetrics : mergedMetrics;
    DailyWellbeingSummary nextSummary = (mask & 8) != 0 ? record.summary : summary;
    Set<String> nextPackages = (mask & 16) != 0 ? record.uniqueAppPackages : uniqueAppPackages;
    int nextSessionSeconds = (mask & 32) != 0 ? record.currentSessionSeconds : currentSessionSeconds;
    double nextLastTypingAt = (mask & 64) != 0 ? record.lastTypingAt : lastTypingAt;
    String nextLastAppPackage = (mask & 128) != 0 ? record.lastAppPackage : lastAppPackage;
    double nextUpdatedAt = (mask & 256) != 0 ? record.updatedAt : updatedAt;
    // These checks run on the chosen values, so a null argument passes when its bit keeps the
    // record's field. Merged metrics, summary and revision may stay null.
    Objects.requireNonNull(nextDayKey);
    Objects.requireNonNull(nextLocal);
    Objects.requireNonNull(nextPackages);
    Objects.requireNonNull(nextLastAppPackage);
    return new WellbeingDayRecord(nextDayKey, nextLocal, nextMerged, nextSummary, nextPackages,
        nextSessionSeconds, nextLastTypingAt, nextLastAppPackage, nextUpdatedAt, syncedRevision);
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WellbeingDayRecord)) return false;
    WellbeingDayRecord that = (WellbeingDayRecord) other;
    if (!y8.j.a(dayKey, that.dayKey)) return false;
    if (!y8.j.a(localDeviceMetrics, that.localDeviceMetrics)) return false;
    if (!y8.j.a(mergedMetrics, that.mergedMetrics)) return false;
    if (!y8.j.a(summary, that.summary)) return false;
    if (!y8.j.a(uniqueAppPackages, that.uniqueAppPackages)) return false;
    if (currentSessionSeconds != that.currentSessionSeconds) return false;
    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
    // Double.hashCode.
    if (Double.compare(lastTypingAt, that.lastTypingAt) != 0) return false;
    if (!y8.j.a(lastAppPackage, that.lastAppPackage)) return false;
    if (Double.compare(updatedAt, that.updatedAt) != 0) return false;
    return y8.j.a(syncedRevision, that.syncedRevision);
  }

  @Override public int hashCode() {
    int result = dayKey.hashCode();
    // localDeviceMetrics, uniqueAppPackages and lastAppPackage are hashed without null checks.
    // copy enforces them but the full constructor does not, so a record built there with any of
    // them null throws here.
    result = 31 * result + localDeviceMetrics.hashCode();
    result = 31 * result + (mergedMetrics == null ? 0 : mergedMetrics.hashCode());
    result = 31 * result + (summary == null ? 0 : summary.hashCode());
    result = 31 * result + uniqueAppPackages.hashCode();
    result = 31 * result + Integer.hashCode(currentSessionSeconds);
    result = 31 * result + Double.hashCode(lastTypingAt);
    result = 31 * result + lastAppPackage.hashCode();
    result = 31 * result + Double.hashCode(updatedAt);
    result = 31 * result + (syncedRevision == null ? 0 : syncedRevision.hashCode());
    return result;
  }

  @Override public String toString() {
    return "WellbeingDayRecord(dayKey=" + dayKey + ", localDeviceMetrics=" + localDeviceMetrics
        + ", mergedMetrics=" + mergedMetrics + ", summary=" + summary
        + ", uniqueAppPackages=" + uniqueAppPackages + ", currentSessionSeconds="
        + currentSessionSeconds + ", lastTypingAt=" + lastTypingAt + ", lastAppPackage="
        + lastAppPackage + ", updatedAt=" + updatedAt + ", syncedRevision=" + syncedRevision + ")";
  }
}
