/*
 * Immutable pairing of a log-probability with a list of exact syllables, where equality and
 * hashing use both fields.
 */
package app.memory;

import java.util.List;

public final class FuzzyKeyEntry {

    public final double logProb;

    public final List exactSyllables;

    public FuzzyKeyEntry(double logProb, List exactSyllables) {
        this.logProb = logProb;
        this.exactSyllables = exactSyllables;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuzzyKeyEntry)) {
            return false;
        }
        FuzzyKeyEntry entry = (FuzzyKeyEntry) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Double.hashCode.
        return Double.compare(this.logProb, entry.logProb) == 0 && this.exactSyllables.equals(entry.exactSyllables);
    }

    @Override
    public final int hashCode() {
        // exactSyllables must be non-null, since both equals and hashCode call methods on it.
        return this.exactSyllables.hashCode() + (Double.hashCode(this.logProb) * 31);
    }

    @Override
    public final String toString() {
        return "FuzzyKeyEntry(logProb=" + this.logProb + ", exactSyllables=" + this.exactSyllables + ')';
    }
}
