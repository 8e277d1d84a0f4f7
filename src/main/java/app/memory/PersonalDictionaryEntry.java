/*
 * Immutable dictionary entry that links a list of surface strings to a preferred form, with an id
 * and an update time. equals and hashCode cover all four fields.
 */
package app.memory;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDictionaryEntry {
    public final String id;
    public final String preferred;
    public final List<String> surface;
    public final long updatedAt;

    public PersonalDictionaryEntry(String id, String preferred, List<String> surface, long updatedAt) {
        // getClass() throws NullPointerException on a null preferred, so the constructor rejects
        // it. id and surface are not checked, yet hashCode needs them to be non-null.
        preferred.getClass();
        this.id = id;
        this.preferred = preferred;
        this.surface = surface;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof PersonalDictionaryEntry)) return false;
        PersonalDictionaryEntry that = (PersonalDictionaryEntry) o;
        return this.id.equals(that.id) && Intrinsics.areEqual(this.preferred, that.preferred)
                && this.surface.equals(that.surface) && this.updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        // Mixes id, preferred, surface and updatedAt in the same order as equals, so equal entries
        // hash alike.
        return (31 * (31 * (31 * this.id.hashCode() + this.preferred.hashCode()) + this.surface.hashCode()))
                + Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        return "PersonalDictionaryEntry(id=" + this.id + ", preferred=" + this.preferred
                + ", surface=" + this.surface + ", updatedAt=" + this.updatedAt + ")";
    }
}
