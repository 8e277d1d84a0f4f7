/*
 * Value object pairing a CaptureMode with an InsertionMode reason. equals compares both fields by
 * reference, and hashCode combines them as the mode hash times 31 plus the reason hash.
 */
package app.memory;

public final class CaptureAttempt {
    public final CaptureMode mode;
    public final InsertionMode reason;

    public CaptureAttempt(CaptureMode mode, InsertionMode reason) {
        this.mode = mode;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureAttempt)) {
            return false;
        }
        CaptureAttempt other = (CaptureAttempt) obj;
        if (this.mode != other.mode) {
            return false;
        }
        if (this.reason != other.reason) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields must be non-null here or this throws NullPointerException, although equals
        // accepts nulls.
        return (this.mode.hashCode() * 31) + this.reason.hashCode();
    }

    public final String toString() {
        return "CaptureAttempt(mode=" + this.mode + ", reason=" + this.reason + ")";
    }
}
