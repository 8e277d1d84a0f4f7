/*
 * Immutable value for one case-cycle edit: replacement text, a count of characters to delete
 * before it, and an optional range to reselect. Equality and hashing cover all three fields.
 */
package app.ime.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CaseCycleAction {
    public final String replacement;
    public final int deleteBeforeChars;
    /**
     * May be null. equals treats two nulls as equal, and hashCode adds 0 for a null range, so the
     * two stay consistent.
     */
    public final d9.d_2 reselectDocumentRange;

    public CaseCycleAction(String replacement, int deleteBeforeChars, d9.d_2 reselectDocumentRange) {
        this.replacement = replacement;
        this.deleteBeforeChars = deleteBeforeChars;
        this.reselectDocumentRange = reselectDocumentRange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaseCycleAction)) {
            return false;
        }
        CaseCycleAction that = (CaseCycleAction) other;
        // replacement must be non-null, because equals and hashCode call methods on it directly.
        if (!this.replacement.equals(that.replacement)) {
            return false;
        }
        if (this.deleteBeforeChars != that.deleteBeforeChars) {
            return false;
        }
        return Intrinsics.areEqual(this.reselectDocumentRange, that.reselectDocumentRange);
    }

    @Override
    public int hashCode() {
        int hash = this.replacement.hashCode();
        hash = a0.b_2.A(this.deleteBeforeChars, hash * 31, 31);
        d9.d_2 range = this.reselectDocumentRange;
        return hash + (range == null ? 0 : range.hashCode());
    }

    @Override
    public String toString() {
        // The printed label is ShiftCaseCycleAction rather than the class name, so logs show that
        // name.
        return "ShiftCaseCycleAction(replacement=" + this.replacement + 
               ", deleteBeforeChars=" + this.deleteBeforeChars + 
               ", reselectDocumentRange=" + this.reselectDocumentRange + ")";
    }
}
