/*
 * An immutable input/output string pair with value equality, a matching hash and a readable
 * toString.
 */
package app.settings;

public final class LanguagePackPreviewRow {
    public final String input;
    public final String output;

    public LanguagePackPreviewRow(String input, String output) {
        // Both strings must be non-null because getClass throws on null, which lets hashCode call
        // hashCode on them without checks.
        input.getClass();
        output.getClass();
        this.input = input;
        this.output = output;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguagePackPreviewRow)) return false;
        LanguagePackPreviewRow other = (LanguagePackPreviewRow) o;
        if (!y8.j.a(input, other.input)) return false;
        if (!y8.j.a(output, other.output)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is 31 * input hash + output hash; for example, hashes 2 and 5 give 67.
        int i = input.hashCode() * 31;
        return output.hashCode() + i;
    }

    public final String toString() {
        return "LanguagePackPreviewRow(input=" + input + ", output=" + output + ")";
    }
}
