/*
 * Immutable value record for one term, holding a preferred form, surface and alias lists, a
 * do-not-translate flag and optional notes, with equals, hashCode and toString over all five
 * fields.
 */
package app.memory;

import app.collections.ListBuffer;
import app.intrinsics.Intrinsics;
import app.lambdas.ComposerHelpers;

import java.util.List;

public final class Entry {

    public final String preferred;

    public final List surface;

    public final List aliases;

    public final boolean doNotTranslate;

    public final String notes;

    /**
     * Takes ListBuffer arguments but stores them in plain List fields, keeping the references
     * exactly as given.
     */
    public Entry(String preferred, ListBuffer surface, ListBuffer aliases, boolean doNotTranslate, String notes) {
        this.preferred = preferred;
        this.surface = surface;
        this.aliases = aliases;
        this.doNotTranslate = doNotTranslate;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) obj;
        // preferred is dereferenced directly here and in hashCode, so it must be non-null. notes
        // and the two lists go through Intrinsics.areEqual.
        if (this.preferred.equals(entry.preferred) && Intrinsics.areEqual(this.surface, entry.surface) && Intrinsics.areEqual(this.aliases, entry.aliases) && this.doNotTranslate == entry.doNotTranslate && Intrinsics.areEqual(this.notes, entry.notes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes preferred, surface, aliases and the flag in that order with multiplier 31. The
        // notes hash is then added without a multiply, using 0 when notes is null.
        return ComposerHelpers.hashBoolean(ComposerHelpers.hashList(this.aliases, ComposerHelpers.hashList(this.surface, this.preferred.hashCode() * 31, 31), 31), 31, this.doNotTranslate) + (this.notes == null ? 0 : this.notes.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(preferred=");
        sb.append(this.preferred);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", aliases=");
        sb.append(this.aliases);
        sb.append(", doNotTranslate=");
        sb.append(this.doNotTranslate);
        sb.append(", notes=");
        return ComposerHelpers.appendLastField(sb, this.notes, ")");
    }
}
