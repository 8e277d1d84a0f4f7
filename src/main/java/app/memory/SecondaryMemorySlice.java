/*
 * Immutable group of five lists, compared, hashed and printed field by field in declaration order.
 */
package app.memory;

import java.util.List;

public final class SecondaryMemorySlice {
    public final List domainNotes;
    public final List voiceNotes;
    public final List recentSamples;
    public final List constraints;
    public final List preferredTerms;

    /**
     * Keeps the given lists without copying them, so a later change to one of those lists shows
     * through this slice and changes its hash.
     */
    public SecondaryMemorySlice(List domainNotes, List voiceNotes, List recentSamples, List constraints, List preferredTerms) {
        this.domainNotes = domainNotes;
        this.voiceNotes = voiceNotes;
        this.recentSamples = recentSamples;
        this.constraints = constraints;
        this.preferredTerms = preferredTerms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryMemorySlice)) {
            return false;
        }
        SecondaryMemorySlice other = (SecondaryMemorySlice) obj;
        if (!y8.j.a(this.domainNotes, other.domainNotes)) {
            return false;
        }
        if (!y8.j.a(this.voiceNotes, other.voiceNotes)) {
            return false;
        }
        if (!y8.j.a(this.recentSamples, other.recentSamples)) {
            return false;
        }
        if (!y8.j.a(this.constraints, other.constraints)) {
            return false;
        }
        return y8.j.a(this.preferredTerms, other.preferredTerms);
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes in field order with multiplier 31. Each hashCode() call is direct,
        // so every list must be non-null when the slice is hashed.
        return this.preferredTerms.hashCode() + ((this.constraints.hashCode() + ((this.recentSamples.hashCode() + ((this.voiceNotes.hashCode() + (this.domainNotes.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SecondaryMemorySlice(domainNotes=" + this.domainNotes + ", voiceNotes=" + this.voiceNotes + ", recentSamples=" + this.recentSamples + ", constraints=" + this.constraints + ", preferredTerms=" + this.preferredTerms + ")";
    }
}
