/*
 * Immutable value pairing a request's text with the ViewKind it came from. Equality and hashing
 * cover both fields, so two units built from the same text and kind are interchangeable as map
 * keys.
 */
package app.ime.ui;

/**
 * The text a request works on and where it was taken from.
 */
public final class CandidateUnit {
    public final String text;
    public final ViewKind kind;

    public CandidateUnit(String text, ViewKind kind) {
        this.text = text;
        this.kind = kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateUnit)) {
            return false;
        }
        CandidateUnit other = (CandidateUnit) obj;
        // kind is compared by reference. Both fields must be non-null, since equals and hashCode
        // dereference them.
        return this.text.equals(other.text) && this.kind == other.kind;
    }

    public final int hashCode() {
        return (this.text.hashCode() * 31) + this.kind.hashCode();
    }

    public final String toString() {
        return "CandidateUnit(text=" + this.text + ", kind=" + this.kind + ")";
    }
}
