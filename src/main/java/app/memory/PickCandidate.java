/*
 * Immutable value pairing a slot index with an optional cached candidate string, compared and
 * hashed by both.
 */
package app.memory;

import kotlin.jvm.internal.Intrinsics;

public final class PickCandidate implements Candidate2 {
    public final int slotIndex;
    public final String cachedCandidate;

    /**
     * The constructor takes the string first and the index second, the reverse of field order.
     */
    public PickCandidate(String cachedCandidate, int slotIndex) {
        this.slotIndex = slotIndex;
        this.cachedCandidate = cachedCandidate;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof PickCandidate) {
                PickCandidate pickCandidate = (PickCandidate) obj;
                // cachedCandidate may be null; two nulls with the same slot count as equal.
                if (this.slotIndex == pickCandidate.slotIndex && Intrinsics.areEqual(this.cachedCandidate, pickCandidate.cachedCandidate)) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = Integer.hashCode(this.slotIndex) * 31;
        String str = this.cachedCandidate;
        // The hash is the slot hash times 31 plus the string hash, with null as 0; for example,
        // slot 2 with a null string gives 62.
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PickCandidate(slotIndex=" + this.slotIndex + ", cachedCandidate=" + this.cachedCandidate + ")";
    }
}
