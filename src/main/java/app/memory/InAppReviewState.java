/*
 * Immutable snapshot of in-app review bookkeeping: counts of successful actions and active days,
 * the last active day key, whether the last outcome was clean, the last negative and last prompt
 * times as doubles, the prompt count and the last prompted version. copy builds a changed snapshot
 * by choosing, field by field, between the source and the given argument. equals and hashCode
 * cover all eight fields.
 */
package app.memory;

public final class InAppReviewState {
    public final int successfulActions;
    public final int activeDays;

    /**
     * Non-null, like lastPromptedVersion, because equals and hashCode call their methods directly.
     */
    public final String lastActiveDayKey;
    public final boolean lastOutcomeClean;
    public final double lastNegativeAtSeconds;
    public final int promptCount;
    public final double lastPromptedAtSeconds;

    public final String lastPromptedVersion;

    public InAppReviewState(int successfulActions, int activeDays, String lastActiveDayKey, boolean lastOutcomeClean, double lastNegativeAtSeconds, int promptCount, double lastPromptedAtSeconds, String lastPromptedVersion) {
        this.successfulActions = successfulActions;
        this.activeDays = activeDays;
        this.lastActiveDayKey = lastActiveDayKey;
        this.lastOutcomeClean = lastOutcomeClean;
        this.lastNegativeAtSeconds = lastNegativeAtSeconds;
        this.promptCount = promptCount;
        this.lastPromptedAtSeconds = lastPromptedAtSeconds;
        this.lastPromptedVersion = lastPromptedVersion;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppReviewState)) {
            return false;
        }
        InAppReviewState inAppReviewState = (InAppReviewState) obj;
        if (this.successfulActions != inAppReviewState.successfulActions) {
            return false;
        }
        if (this.activeDays != inAppReviewState.activeDays) {
            return false;
        }
        if (!this.lastActiveDayKey.equals(inAppReviewState.lastActiveDayKey)) {
            return false;
        }
        if (this.lastOutcomeClean != inAppReviewState.lastOutcomeClean) {
            return false;
        }
        // Double.compare treats two NaN values as equal but 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(this.lastNegativeAtSeconds, inAppReviewState.lastNegativeAtSeconds) != 0) {
            return false;
        }
        if (this.promptCount != inAppReviewState.promptCount) {
            return false;
        }
        if (Double.compare(this.lastPromptedAtSeconds, inAppReviewState.lastPromptedAtSeconds) != 0) {
            return false;
        }
        return this.lastPromptedVersion.equals(inAppReviewState.lastPromptedVersion);
    }

    public int hashCode() {
        // Folds the eight field hashes in declaration order, multiplying by 31 at each step.
        return (((((((((((((Integer.hashCode(this.successfulActions) * 31) + Integer.hashCode(this.activeDays)) * 31) + this.lastActiveDayKey.hashCode()) * 31) + Boolean.hashCode(this.lastOutcomeClean)) * 31) + Double.hashCode(this.lastNegativeAtSeconds)) * 31) + Integer.hashCode(this.promptCount)) * 31) + Double.hashCode(this.lastPromptedAtSeconds)) * 31) + this.lastPromptedVersion.hashCode();
    }

    public String toString() {
        return "InAppReviewState(successfulActions=" + this.successfulActions + ", activeDays=" + this.activeDays + ", lastActiveDayKey=" + this.lastActiveDayKey + ", lastOutcomeClean=" + this.lastOutcomeClean + ", lastNegativeAtSeconds=" + this.lastNegativeAtSeconds + ", promptCount=" + this.promptCount + ", lastPromptedAtSeconds=" + this.lastPromptedAtSeconds + ", lastPromptedVersion=" + this.lastPromptedVersion + ")";
    }

    // Each set bit in mask keeps the source's value for the matching field
    public static InAppReviewState copy(InAppReviewState source, int successfulActions, int activeDays, String lastActiveDayKey, boolean lastOutcomeClean, double lastNegativeAtSeconds, int promptCount, double lastPromptedAtSeconds, String lastPromptedVersion, int mask) {
        // Example: mask 255 gives a copy equal to source; mask 223 (255 minus 32) keeps every
        // field except promptCount, which comes from the argument; mask 0 takes every field from
        // the arguments and never reads source.
        int newSuccessfulActions;
        int newActiveDays;
        String newLastActiveDayKey;
        boolean newLastOutcomeClean;
        double newLastNegativeAtSeconds;
        int newPromptCount;
        double newLastPromptedAtSeconds;
        String newLastPromptedVersion;
        // Bits follow field order: 1 successfulActions, 2 activeDays, 4 lastActiveDayKey, 8
        // lastOutcomeClean, 16 lastNegativeAtSeconds, 32 promptCount, 64 lastPromptedAtSeconds,
        // 128 lastPromptedVersion. Higher bits have no effect.
        if ((mask & 1) != 0) {
            newSuccessfulActions = source.successfulActions;
        } else {
            newSuccessfulActions = successfulActions;
        }
        if ((mask & 2) != 0) {
            newActiveDays = source.activeDays;
        } else {
            newActiveDays = activeDays;
        }
        if ((mask & 4) != 0) {
            newLastActiveDayKey = source.lastActiveDayKey;
        } else {
            newLastActiveDayKey = lastActiveDayKey;
        }
        if ((mask & 8) != 0) {
            newLastOutcomeClean = source.lastOutcomeClean;
        } else {
            newLastOutcomeClean = lastOutcomeClean;
        }
        if ((mask & 16) != 0) {
            newLastNegativeAtSeconds = source.lastNegativeAtSeconds;
        } else {
            newLastNegativeAtSeconds = lastNegativeAtSeconds;
        }
        if ((mask & 32) != 0) {
            newPromptCount = source.promptCount;
        } else {
            newPromptCount = promptCount;
        }
        if ((mask & 64) != 0) {
            newLastPromptedAtSeconds = source.lastPromptedAtSeconds;
        } else {
            newLastPromptedAtSeconds = lastPromptedAtSeconds;
        }
        if ((mask & 128) != 0) {
            newLastPromptedVersion = source.lastPromptedVersion;
        } else {
            newLastPromptedVersion = lastPromptedVersion;
        }
        // Arguments whose bit is set are never read, so any value may be passed for them.
        return new InAppReviewState(newSuccessfulActions, newActiveDays, newLastActiveDayKey, newLastOutcomeClean, newLastNegativeAtSeconds, newPromptCount, newLastPromptedAtSeconds, newLastPromptedVersion);
    }
}
