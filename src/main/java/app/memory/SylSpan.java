/*
 * Immutable span made of an end index and exact and fuzzy strings. The constructor takes exact
 * before end, unlike the order of the fields. equals and hashCode call methods on exact and fuzzy,
 * so both must be non-null.
 */
package app.memory;

public final class SylSpan {
    public final int end;
    public final String exact;
    public final String fuzzy;

    public SylSpan(String exact, int end, String fuzzy) {
        this.end = end;
        this.exact = exact;
        this.fuzzy = fuzzy;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof SylSpan)) return false;
        SylSpan that = (SylSpan) o;
        return this.end == that.end && this.exact.equals(that.exact) && this.fuzzy.equals(that.fuzzy);
    }

    @Override
    public int hashCode() {
        return (this.end * 31 + this.exact.hashCode()) * 31 + this.fuzzy.hashCode();
    }

    @Override
    public String toString() {
        return "SylSpan(end=" + this.end + ", exact=" + this.exact + ", fuzzy=" + this.fuzzy + ")";
    }
}
