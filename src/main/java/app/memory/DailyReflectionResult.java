/*
 * Holds what one daily reflection produced: three note lists, an optional slice text, an optional
 * observation text and an optional profile patch. Equality and hash cover all six fields.
 */
package app.memory;

import java.util.List;

public final class DailyReflectionResult {

    /**
     * Raw List that must be non-null, because equals and hashCode call it directly; the same holds
     * for contextNotes and constraintNotes.
     */
    public final List voiceNotes;

    public final List contextNotes;

    public final List constraintNotes;

    /**
     * May be null. hashCode maps a null slice to 0, and does the same for observation and profile.
     */
    public final String slice;

    public final String observation;

    public final UserMemoryProfilePatch profile;

    public DailyReflectionResult(List voiceNotes, List contextNotes, List constraintNotes, String slice, String observation, UserMemoryProfilePatch profile) {
        this.voiceNotes = voiceNotes;
        this.contextNotes = contextNotes;
        this.constraintNotes = constraintNotes;
        this.slice = slice;
        this.observation = observation;
        this.profile = profile;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyReflectionResult)) {
            return false;
        }
        DailyReflectionResult dailyReflectionResult = (DailyReflectionResult) obj;
        // Lists compare element by element in order, following List.equals, so the same notes in
        // another order make two results unequal.
        if (!this.voiceNotes.equals(dailyReflectionResult.voiceNotes)) {
            return false;
        }
        if (!this.contextNotes.equals(dailyReflectionResult.contextNotes)) {
            return false;
        }
        if (!this.constraintNotes.equals(dailyReflectionResult.constraintNotes)) {
            return false;
        }
        if (!y8.j.a(this.slice, dailyReflectionResult.slice)) {
            return false;
        }
        if (!y8.j.a(this.observation, dailyReflectionResult.observation)) {
            return false;
        }
        return y8.j.a(this.profile, dailyReflectionResult.profile);
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // declaration order.
        return (((((((((this.voiceNotes.hashCode() * 31) + this.contextNotes.hashCode()) * 31) + this.constraintNotes.hashCode()) * 31) + (this.slice == null ? 0 : this.slice.hashCode())) * 31) + (this.observation == null ? 0 : this.observation.hashCode())) * 31) + (this.profile != null ? this.profile.hashCode() : 0);
    }

    public String toString() {
        return "DailyReflectionResult(voiceNotes=" + this.voiceNotes + ", contextNotes=" + this.contextNotes + ", constraintNotes=" + this.constraintNotes + ", slice=" + this.slice + ", observation=" + this.observation + ", profile=" + this.profile + ")";
    }
}
