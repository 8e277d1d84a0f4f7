/*
 * Immutable result bundle holding observer notes text, an ArrayList of entries, three further
 * lists and an optional UserMemoryProfilePatch. equals, hashCode and toString cover all six fields
 * in declaration order.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

public final class SpecialistReflectionResult {

    /**
     * This field and the four lists must be non-null, because equals and hashCode call methods on
     * them directly. Only profile is allowed to be null.
     */
    public final String observerNotes;

    /**
     * List.equals compares elements in order across implementations. An ArrayList here can
     * therefore equal another result's ArrayList holding the same elements, with no identity
     * check.
     */
    public final ArrayList entries;

    public final List demotePreferred;

    public final List appStyleNotes;

    public final List globalStyleNotes;

    /**
     * A null profile adds 0 to the hash, so two results that differ only in one having no patch
     * usually hash differently.
     */
    public final UserMemoryProfilePatch profile;

    public SpecialistReflectionResult(String observerNotes, ArrayList entries, List demotePreferred, List appStyleNotes, List globalStyleNotes, UserMemoryProfilePatch userMemoryProfilePatch) {
        this.observerNotes = observerNotes;
        this.entries = entries;
        this.demotePreferred = demotePreferred;
        this.appStyleNotes = appStyleNotes;
        this.globalStyleNotes = globalStyleNotes;
        this.profile = userMemoryProfilePatch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialistReflectionResult)) {
            return false;
        }
        SpecialistReflectionResult result = (SpecialistReflectionResult) other;
        return this.observerNotes.equals(result.observerNotes)
                && this.entries.equals(result.entries)
                && this.demotePreferred.equals(result.demotePreferred)
                && this.appStyleNotes.equals(result.appStyleNotes)
                && this.globalStyleNotes.equals(result.globalStyleNotes)
                && y8.j.a(this.profile, result.profile);
    }

    @Override
    public int hashCode() {
        // With profile null, the result is ((((o*31 + e)*31 + d)*31 + a)*31 + g)*31, where each
        // letter stands for one field's hashCode in declaration order.
        int hash = observerNotes.hashCode() * 31;
        hash = (hash + entries.hashCode()) * 31;
        hash = (hash + demotePreferred.hashCode()) * 31;
        hash = (hash + appStyleNotes.hashCode()) * 31;
        hash = (hash + globalStyleNotes.hashCode()) * 31;
        UserMemoryProfilePatch patch = this.profile;
        return hash + (patch == null ? 0 : patch.hashCode());
    }

    @Override
    public String toString() {
        return "SpecialistReflectionResult(observerNotes=" + this.observerNotes
                + ", entries=" + this.entries
                + ", demotePreferred=" + this.demotePreferred
                + ", appStyleNotes=" + this.appStyleNotes
                + ", globalStyleNotes=" + this.globalStyleNotes
                + ", profile=" + this.profile + ')';
    }
}
