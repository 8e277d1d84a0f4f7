/*
 * Immutable record of one user action: when it happened, in which app, what kind, the input and
 * output text, rejected alternatives and an optional detail. isConversion treats three kinds as
 * conversions (CONVERT, ANOTHER and BACKSPACE_AFTER_CONVERT) and returns false for every other
 * kind. All seven fields take part in equals and hashCode.
 */
package app.memory;

import java.util.List;

public final class MemoryActionEvent {
    public final String appPackage;
    public final String detail;
    public final String input;
    public final ActionKind kind;
    public final String output;
    public final List<String> rejected;
    public final double timestamp;

    /**
     * The arguments after kind are input, output, rejected and detail, in that order. Input,
     * output and detail may be null.
     */
    public MemoryActionEvent(double timestamp, String appPackage, ActionKind kind, String str, String str2, List<String> rejected, String str3) {
        this.timestamp = timestamp;
        this.appPackage = appPackage;
        this.kind = kind;
        this.input = str;
        this.output = str2;
        this.rejected = rejected;
        this.detail = str3;
    }

    public final boolean isConversion() {
        ActionKind kind = this.kind;
        return kind == ActionKind.CONVERT || kind == ActionKind.ANOTHER || kind == ActionKind.BACKSPACE_AFTER_CONVERT;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryActionEvent)) {
            return false;
        }
        MemoryActionEvent other = (MemoryActionEvent) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.timestamp, other.timestamp) != 0) {
            return false;
        }
        if (!y8.j.a(this.appPackage, other.appPackage)) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        if (!y8.j.a(this.input, other.input)) {
            return false;
        }
        if (!y8.j.a(this.output, other.output)) {
            return false;
        }
        if (!y8.j.a(this.rejected, other.rejected)) {
            return false;
        }
        if (!y8.j.a(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // appPackage, kind and rejected are hashed without null checks, so they must be non-null.
        // The three nullable strings contribute 0 when null.
        int hashCode = ((Double.hashCode(this.timestamp) * 31) + this.appPackage.hashCode()) * 31;
        int i3 = 0;
        int hashCode2 = (hashCode + this.kind.hashCode()) * 31;
        String str = this.input;
        if (str == null) {
            // The variable hashCode is reused as scratch for each nullable field's hash, once its
            // first value has already been folded into hashCode2.
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        hashCode2 = (hashCode2 + hashCode) * 31;
        String str2 = this.output;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        hashCode2 = (hashCode2 + hashCode) * 31;
        hashCode2 = (hashCode2 + this.rejected.hashCode()) * 31;
        String str3 = this.detail;
        if (str3 != null) {
            i3 = str3.hashCode();
        }
        return hashCode2 + i3;
    }

    public final String toString() {
        // The printed name is UserMemoryActionEvent rather than the class name.
        return "UserMemoryActionEvent(timestamp=" + this.timestamp + ", appPackage=" + this.appPackage + ", kind=" + this.kind + ", input=" + this.input + ", output=" + this.output + ", rejected=" + this.rejected + ", detail=" + this.detail + ")";
    }
}
