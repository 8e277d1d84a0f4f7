/*
 * Immutable value holding a string and two UTF-16 lengths; equals, hashCode and toString use all
 * three fields.
 */
package app.memory;

public final class NarrowedBeforeCaretWrite {
    public final int deleteUtf16Length;
    public final String commitBeforeSuffix;
    public final int unchangedPrefixUtf16Length;

    /**
     * The parameter order (string first, then the delete length, then the prefix length) differs
     * from the field and toString order, so positional callers must follow the parameters.
     */
    public NarrowedBeforeCaretWrite(String commitBeforeSuffix, int deleteUtf16Length, int unchangedPrefixUtf16Length) {
        this.deleteUtf16Length = deleteUtf16Length;
        this.commitBeforeSuffix = commitBeforeSuffix;
        this.unchangedPrefixUtf16Length = unchangedPrefixUtf16Length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NarrowedBeforeCaretWrite)) {
            return false;
        }
        NarrowedBeforeCaretWrite other = (NarrowedBeforeCaretWrite) obj;
        if (this.deleteUtf16Length != other.deleteUtf16Length) {
            return false;
        }
        if (!y8.j.a(this.commitBeforeSuffix, other.commitBeforeSuffix)) {
            return false;
        }
        return this.unchangedPrefixUtf16Length == other.unchangedPrefixUtf16Length;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, with multiplier 31, so instances that
        // compare equal get the same hash.
        return Integer.hashCode(this.unchangedPrefixUtf16Length) + a0.b_2.h(this.commitBeforeSuffix, Integer.hashCode(this.deleteUtf16Length) * 31, 31);
    }

    public final String toString() {
        return "NarrowedBeforeCaretWrite(deleteUtf16Length=" + this.deleteUtf16Length + ", commitBeforeSuffix=" + this.commitBeforeSuffix + ", unchangedPrefixUtf16Length=" + this.unchangedPrefixUtf16Length + ")";
    }
}
