/*
 * Value object carrying a ResponseStyle depth as a Candidate2. Instances are equal when their
 * depth is the same reference, and hashCode is the depth's hash, so depth must be non-null for
 * hashing.
 */
package app.memory;

public final class ExplainInput implements Candidate2 {
    public final ResponseStyle depth;

    public ExplainInput(ResponseStyle depth) {
        this.depth = depth;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExplainInput)) {
            return false;
        }
        if (this.depth != ((ExplainInput) obj).depth) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return this.depth.hashCode();
    }

    public final String toString() {
        return "ExplainInput(depth=" + this.depth + ")";
    }
}
