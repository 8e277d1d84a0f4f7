/*
 * Holds one deletion marker for a personal memory item: its key, a numeric deletion time and an
 * optional revision, with value equality over all three.
 */
package app.memory;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalMemoryTombstone {
    public final String itemKey;
    public final double deletedAt;
    public final Long syncedRevision;

    public PersonalMemoryTombstone(String itemKey, double deletedAt, Long syncedRevision) {
        // Throws NullPointerException for a null key, so hashCode can dereference itemKey
        // directly.
        itemKey.getClass();
        this.itemKey = itemKey;
        this.deletedAt = deletedAt;
        this.syncedRevision = syncedRevision;
    }

    @Override
    public final String toString() {
        return "PersonalMemoryTombstone(itemKey=" + itemKey + ", deletedAt=" + deletedAt + ", syncedRevision=" + syncedRevision + ")";
    }

    @Override
    public final int hashCode() {
        int result = itemKey.hashCode() * 31;
        int result2 = (Double.hashCode(deletedAt) + result) * 31;
        Long l = this.syncedRevision;
        return result2 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonalMemoryTombstone)) return false;
        PersonalMemoryTombstone other = (PersonalMemoryTombstone) o;
        if (!Intrinsics.areEqual(itemKey, other.itemKey)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(deletedAt, other.deletedAt) != 0) return false;
        return Intrinsics.areEqual(syncedRevision, other.syncedRevision);
    }
}
