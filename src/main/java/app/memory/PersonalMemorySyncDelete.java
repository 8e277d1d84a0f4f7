/*
 * Immutable record of one deletion: an item key and a millisecond time, compared by both fields.
 */
package app.memory;

public final class PersonalMemorySyncDelete {
    public final String itemKey;
    public final long deletedAtMs;

    public PersonalMemorySyncDelete(String itemKey, long deletedAtMs) {
        this.itemKey = itemKey;
        this.deletedAtMs = deletedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalMemorySyncDelete)) {
            return false;
        }
        PersonalMemorySyncDelete other = (PersonalMemorySyncDelete) obj;
        if (!y8.j.a(this.itemKey, other.itemKey)) {
            return false;
        }
        return this.deletedAtMs == other.deletedAtMs;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times itemKey's hash plus Long.hashCode of the time. Because
        // itemKey.hashCode() is called directly, itemKey must be non-null before hashing.
        return Long.hashCode(this.deletedAtMs) + (this.itemKey.hashCode() * 31);
    }

    public final String toString() {
        return "PersonalMemorySyncDelete(itemKey=" + this.itemKey + ", deletedAtMs=" + this.deletedAtMs + ")";
    }
}
