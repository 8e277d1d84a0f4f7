/*
 * Holds one day of wellbeing counters: ten integer tallies, sentiment and category count objects,
 * and a list of hourly buckets meant to cover 24 hours. The no-arg constructor gives an all-zero
 * day with 24 zero buckets, copy rebuilds a snapshot with a chosen subset of fields replaced, and
 * maxWith merges two snapshots by taking the larger value of every counter. Bucket lists are
 * stored as passed, so clampedBuckets turns any list into exactly 24 non-negative values before
 * maxWith compares them hour by hour.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import l8.ListUtils;

public final class WellbeingDailyMetrics {
    public final int flowMoments;
    public final int frictionDissolved;
    public final int bilingualMoments;
    public final int charactersTyped;
    public final int sentencesCount;
    public final int appSwitches;
    public final int uniqueAppsCount;
    public final int activeSeconds;
    public final int longestSessionSeconds;
    public final int sessionCount;
    public final WellbeingSentimentCounts sentimentCounts;
    public final WellbeingCategoryCounts expressionByCategory;
    public final List hourlyBuckets;

    /**
     * nCopies yields an immutable list, so wrapping it in ArrayList gives each new instance its
     * own mutable list of 24 zeros.
     */
    public WellbeingDailyMetrics() {
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new WellbeingSentimentCounts(0, 0, 0), new WellbeingCategoryCounts(0, 0, 0, 0), new ArrayList(Collections.nCopies(24, 0)));
    }

    /**
     * Bit mask i5 chooses, per field, whether the source value is kept: a set bit keeps the source
     * and ignores the argument, a clear bit takes the argument. Bits 8, 16, 32 and 64 cover
     * charactersTyped, sentencesCount, appSwitches and uniqueAppsCount; 1024, 2048 and 4096 cover
     * sentiment, category and buckets. The six other counters are always copied from the source.
     */
    public static WellbeingDailyMetrics copy(WellbeingDailyMetrics wellbeingDailyMetrics, int i, int i2, int i3, int i4, WellbeingSentimentCounts wellbeingSentimentCounts, WellbeingCategoryCounts wellbeingCategoryCounts, ArrayList arrayList, int i5) {
        int i7 = wellbeingDailyMetrics.flowMoments;
        int i8 = wellbeingDailyMetrics.frictionDissolved;
        int i9 = wellbeingDailyMetrics.bilingualMoments;
        int i10 = (i5 & 8) != 0 ? wellbeingDailyMetrics.charactersTyped : i;
        int i11 = (i5 & 16) != 0 ? wellbeingDailyMetrics.sentencesCount : i2;
        int i12 = (i5 & 32) != 0 ? wellbeingDailyMetrics.appSwitches : i3;
        int i13 = (i5 & 64) != 0 ? wellbeingDailyMetrics.uniqueAppsCount : i4;
        int i14 = wellbeingDailyMetrics.activeSeconds;
        int i15 = wellbeingDailyMetrics.longestSessionSeconds;
        int i16 = wellbeingDailyMetrics.sessionCount;
        if ((i5 & 1024) != 0) {
            wellbeingSentimentCounts = wellbeingDailyMetrics.sentimentCounts;
        }
        if ((i5 & 2048) != 0) {
            wellbeingCategoryCounts = wellbeingDailyMetrics.expressionByCategory;
        }
        List list = arrayList;
        // e.g. mask 7280 (16+32+64+1024+2048+4096) with 120 as i and nulls for the objects changes
        // only charactersTyped to 120; the nulls are replaced before the checks below.
        if ((i5 & 4096) != 0) {
            list = wellbeingDailyMetrics.hourlyBuckets;
        }
        wellbeingDailyMetrics.getClass();
        // Reached with a clear bit and a null argument, these checks throw NullPointerException
        // instead of building an instance holding null.
        wellbeingSentimentCounts.getClass();
        wellbeingCategoryCounts.getClass();
        list.getClass();
        return new WellbeingDailyMetrics(i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, wellbeingSentimentCounts, wellbeingCategoryCounts, list);
    }

    /**
     * Merging takes a per-field maximum rather than a sum, so swapping this and the argument gives
     * an equal result; a null argument throws at once.
     */
    public final WellbeingDailyMetrics maxWith(WellbeingDailyMetrics wellbeingDailyMetrics) {
        wellbeingDailyMetrics.getClass();
        // Both bucket lists are normalized first so the hour loop below can read indexes 0 to 23
        // on each side even when a stored list is short or holds negatives.
        ArrayList arrayClampedBuckets = clampedBuckets();
        ArrayList arrayClampedBuckets2 = wellbeingDailyMetrics.clampedBuckets();
        int iMax = Math.max(this.flowMoments, wellbeingDailyMetrics.flowMoments);
        int iMax2 = Math.max(this.frictionDissolved, wellbeingDailyMetrics.frictionDissolved);
        int iMax3 = Math.max(this.bilingualMoments, wellbeingDailyMetrics.bilingualMoments);
        int iMax4 = Math.max(this.charactersTyped, wellbeingDailyMetrics.charactersTyped);
        int iMax5 = Math.max(this.sentencesCount, wellbeingDailyMetrics.sentencesCount);
        int iMax6 = Math.max(this.appSwitches, wellbeingDailyMetrics.appSwitches);
        int iMax7 = Math.max(this.uniqueAppsCount, wellbeingDailyMetrics.uniqueAppsCount);
        int iMax8 = Math.max(this.activeSeconds, wellbeingDailyMetrics.activeSeconds);
        int iMax9 = Math.max(this.longestSessionSeconds, wellbeingDailyMetrics.longestSessionSeconds);
        int iMax10 = Math.max(this.sessionCount, wellbeingDailyMetrics.sessionCount);
        WellbeingSentimentCounts wellbeingSentimentCounts = wellbeingDailyMetrics.sentimentCounts;
        WellbeingSentimentCounts wellbeingSentimentCounts2 = this.sentimentCounts;
        wellbeingSentimentCounts2.getClass();
        wellbeingSentimentCounts.getClass();
        // Sentiment and category tallies are merged component by component into fresh objects;
        // neither input object is reused.
        WellbeingSentimentCounts wellbeingSentimentCounts3 = new WellbeingSentimentCounts(Math.max(wellbeingSentimentCounts2.positive, wellbeingSentimentCounts.positive), Math.max(wellbeingSentimentCounts2.neutral, wellbeingSentimentCounts.neutral), Math.max(wellbeingSentimentCounts2.negative, wellbeingSentimentCounts.negative));
        WellbeingCategoryCounts wellbeingCategoryCounts = wellbeingDailyMetrics.expressionByCategory;
        WellbeingCategoryCounts wellbeingCategoryCounts2 = this.expressionByCategory;
        wellbeingCategoryCounts2.getClass();
        wellbeingCategoryCounts.getClass();
        WellbeingCategoryCounts wellbeingCategoryCounts3 = new WellbeingCategoryCounts(Math.max(wellbeingCategoryCounts2.chat, wellbeingCategoryCounts.chat), Math.max(wellbeingCategoryCounts2.writing, wellbeingCategoryCounts.writing), Math.max(wellbeingCategoryCounts2.social, wellbeingCategoryCounts.social), Math.max(wellbeingCategoryCounts2.code, wellbeingCategoryCounts.code));
        ArrayList arrayList = new ArrayList(24);
        for (int i = 0; i < 24; i++) {
            // e.g. buckets [3, -2] here and [1, 5, ...] there clamp to [3, 0, ...] and [1, 5,
            // ...], giving [3, 5, ...].
            arrayList.add(Integer.valueOf(Math.max(((Number) arrayClampedBuckets.get(i)).intValue(), ((Number) arrayClampedBuckets2.get(i)).intValue())));
        }
        return new WellbeingDailyMetrics(iMax, iMax2, iMax3, iMax4, iMax5, iMax6, iMax7, iMax8, iMax9, iMax10, wellbeingSentimentCounts3, wellbeingCategoryCounts3, arrayList);
    }

    /**
     * Always returns a new list of exactly 24 entries: a null from getOrNull becomes 0, negatives
     * become 0, and entries past index 23 are ignored.
     */
    public final ArrayList clampedBuckets() {
        ArrayList arrayList = new ArrayList(24);
        for (int i = 0; i < 24; i++) {
            Integer num = (Integer) ListUtils.getOrNull(i, this.hourlyBuckets);
            int iIntValue = num != null ? num.intValue() : 0;
            if (iIntValue < 0) {
                iIntValue = 0;
            }
            arrayList.add(Integer.valueOf(iIntValue));
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WellbeingDailyMetrics)) {
            return false;
        }
        WellbeingDailyMetrics wellbeingDailyMetrics = (WellbeingDailyMetrics) obj;
        if (this.flowMoments != wellbeingDailyMetrics.flowMoments || this.frictionDissolved != wellbeingDailyMetrics.frictionDissolved || this.bilingualMoments != wellbeingDailyMetrics.bilingualMoments || this.charactersTyped != wellbeingDailyMetrics.charactersTyped || this.sentencesCount != wellbeingDailyMetrics.sentencesCount || this.appSwitches != wellbeingDailyMetrics.appSwitches || this.uniqueAppsCount != wellbeingDailyMetrics.uniqueAppsCount || this.activeSeconds != wellbeingDailyMetrics.activeSeconds || this.longestSessionSeconds != wellbeingDailyMetrics.longestSessionSeconds || this.sessionCount != wellbeingDailyMetrics.sessionCount) {
            return false;
        }
        if (!y8.j.a(this.sentimentCounts, wellbeingDailyMetrics.sentimentCounts)) {
            return false;
        }
        // Nested tallies and the bucket list are compared only after the ten counters match, and
        // it is the stored list that is compared, not its clamped form.
        return y8.j.a(this.expressionByCategory, wellbeingDailyMetrics.expressionByCategory) && y8.j.a(this.hourlyBuckets, wellbeingDailyMetrics.hourlyBuckets);
    }

    @Override
    public final int hashCode() {
        // Chains the ten counters in declaration order from flowMoments, then adds the sentiment,
        // category and bucket hashes, multiplying by 31 between each.
        return this.hourlyBuckets.hashCode() + ((this.expressionByCategory.hashCode() + ((this.sentimentCounts.hashCode() + ComposerHelpers.mixInt(this.sessionCount, ComposerHelpers.mixInt(this.longestSessionSeconds, ComposerHelpers.mixInt(this.activeSeconds, ComposerHelpers.mixInt(this.uniqueAppsCount, ComposerHelpers.mixInt(this.appSwitches, ComposerHelpers.mixInt(this.sentencesCount, ComposerHelpers.mixInt(this.charactersTyped, ComposerHelpers.mixInt(this.bilingualMoments, ComposerHelpers.mixInt(this.frictionDissolved, Integer.hashCode(this.flowMoments) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WellbeingDailyMetrics(flowMoments=" + this.flowMoments + ", frictionDissolved=" + this.frictionDissolved + ", bilingualMoments=" + this.bilingualMoments + ", charactersTyped=" + this.charactersTyped + ", sentencesCount=" + this.sentencesCount + ", appSwitches=" + this.appSwitches + ", uniqueAppsCount=" + this.uniqueAppsCount + ", activeSeconds=" + this.activeSeconds + ", longestSessionSeconds=" + this.longestSessionSeconds + ", sessionCount=" + this.sessionCount + ", sentimentCounts=" + this.sentimentCounts + ", expressionByCategory=" + this.expressionByCategory + ", hourlyBuckets=" + this.hourlyBuckets + ")";
    }

    /**
     * Only the three object arguments are null-checked; the counters may be any int, including
     * negatives, and the bucket list is kept by reference without length or sign checks.
     */
    public WellbeingDailyMetrics(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, WellbeingSentimentCounts wellbeingSentimentCounts, WellbeingCategoryCounts wellbeingCategoryCounts, List list) {
        wellbeingSentimentCounts.getClass();
        wellbeingCategoryCounts.getClass();
        list.getClass();
        this.flowMoments = i;
        this.frictionDissolved = i2;
        this.bilingualMoments = i3;
        this.charactersTyped = i4;
        this.sentencesCount = i5;
        this.appSwitches = i6;
        this.uniqueAppsCount = i7;
        this.activeSeconds = i8;
        this.longestSessionSeconds = i9;
        this.sessionCount = i10;
        this.sentimentCounts = wellbeingSentimentCounts;
        this.expressionByCategory = wellbeingCategoryCounts;
        this.hourlyBuckets = list;
    }
}
