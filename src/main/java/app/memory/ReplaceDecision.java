/*
 * Pairs an edit strategy with an insertion mode as an immutable value; equality compares both
 * fields by reference.
 */
package app.memory;

public final class ReplaceDecision {
    public final EditStrategy mode;
    public final InsertionMode reason;

    public ReplaceDecision(EditStrategy mode, InsertionMode reason) {
        this.mode = mode;
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "ReplaceDecision(mode=" + mode + ", reason=" + reason + ")";
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null mode or reason throws NullPointerException.
        int result = mode.hashCode() * 31;
        return (result + reason.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplaceDecision)) return false;
        ReplaceDecision other = (ReplaceDecision) o;
        if (mode != other.mode) return false;
        if (reason != other.reason) return false;
        return true;
    }
}
