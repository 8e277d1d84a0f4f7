/*
 * Immutable HTTP result holding a status code plus optional body text, error message and error
 * parameter; all three strings may be null and each hashes as 0 when null.
 */
package app.memory;

public final class ReflectionHttpOutcome {
    public final int status;
    public final String text;
    public final String errorMessage;
    public final String errorParam;

    public ReflectionHttpOutcome(int i, int i2, String str, String str2, String str3) {
        // The second argument is a mask: bits 2, 4 and 8 force text, errorMessage and errorParam
        // to null, whatever was passed; e.g. mask 12 with ("ok", "x", "y") keeps text "ok" and
        // nulls the other two.
        str = (i2 & 2) != 0 ? null : str;
        str2 = (i2 & 4) != 0 ? null : str2;
        str3 = (i2 & 8) != 0 ? null : str3;
        this.status = i;
        this.text = str;
        this.errorMessage = str2;
        this.errorParam = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectionHttpOutcome)) {
            return false;
        }
        ReflectionHttpOutcome reflectionHttpOutcome = (ReflectionHttpOutcome) obj;
        return this.status == reflectionHttpOutcome.status && y8.j.a(this.text, reflectionHttpOutcome.text) && y8.j.a(this.errorMessage, reflectionHttpOutcome.errorMessage) && y8.j.a(this.errorParam, reflectionHttpOutcome.errorParam);
    }

    @Override
    public final int hashCode() {
        // A status-only outcome such as 500 with all strings null hashes to 500*31*31*31 =
        // 14,895,500.
        int iHashCode = Integer.hashCode(this.status) * 31;
        String str = this.text;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMessage;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.errorParam;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReflectionHttpOutcome(status=" + this.status + ", text=" + this.text + ", errorMessage=" + this.errorMessage + ", errorParam=" + this.errorParam + ")";
    }
}
