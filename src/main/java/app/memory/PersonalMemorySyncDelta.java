/*
 * Immutable bundle of a revision number and three lists, compared, hashed and printed by all four
 * fields.
 */
package app.memory;

import java.util.List;

public final class PersonalMemorySyncDelta {
    public final long sinceRevision;
    /**
     * Typed as Object although the constructor takes List, so comparison relies on each list's own
     * equals and hashCode; deltas with equal list contents compare equal.
     */
    public final Object upserts;
    public final Object deletes;
    public final Object wellbeingDays;

    public PersonalMemorySyncDelta(long sinceRevision, List upserts, List deletes, List wellbeingDays) {
        this.sinceRevision = sinceRevision;
        this.upserts = upserts;
        this.deletes = deletes;
        this.wellbeingDays = wellbeingDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalMemorySyncDelta)) {
            return false;
        }
        PersonalMemorySyncDelta other = (PersonalMemorySyncDelta) obj;
        if (this.sinceRevision != other.sinceRevision) {
            return false;
        }
        // equals and hashCode call methods on these fields directly, so all three lists must be
        // non-null.
        if (!this.upserts.equals(other.upserts)) {
            return false;
        }
        if (this.deletes.equals(other.deletes)) {
            return this.wellbeingDays.equals(other.wellbeingDays);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wellbeingDays.hashCode() + ((this.deletes.hashCode() + ((this.upserts.hashCode() + (Long.hashCode(this.sinceRevision) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PersonalMemorySyncDelta(sinceRevision=" + this.sinceRevision + ", upserts=" + this.upserts + ", deletes=" + this.deletes + ", wellbeingDays=" + this.wellbeingDays + ")";
    }
}
