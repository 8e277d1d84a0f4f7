/*
 * Immutable user-memory record holding a surface list, a preferred string, category, source, an
 * optional app scope, a hit count, two timestamps and an optional synced revision. The synthetic
 * constructor and copy$default fill omitted arguments according to bit masks. resolveItemKey falls
 * back to a generated lexicon key when no key is stored. equals covers all eleven fields.
 */
package app.memory;

import java.util.List;
import java.util.UUID;

public final class UserMemoryEntry {
    public final String appPackage;
    public final String category;
    public final double createdAt;
    public final int hitCount;
    public final String id;
    public final String itemKey;
    public final String preferred;
    public final String source;
    public final List<String> surface;
    public final Long syncedRevision;
    public final double updatedAt;

    /**
     * Bit 1 replaces the id with a random UUID, bit 2 sets itemKey to null, and bits 256 and 512
     * stamp createdAt and updatedAt with the current time in seconds. hitCount always starts at 1
     * and syncedRevision at null. For example, mask 771 (1+2+256+512) yields a new id, no key and
     * both times set to now. The two clock reads are separate, so the two times can differ
     * slightly.
     */
    public /* synthetic */ UserMemoryEntry(String str, String str2, List list, String str3, String str4, String str5, String str6, double d, double d2, int i) {
        this((i & 1) != 0 ? UUID.randomUUID().toString() : str, (i & 2) != 0 ? null : str2, list, str3, str4, str5, str6, 1, (i & 256) != 0 ? System.currentTimeMillis() / 1000.0 : d, (i & 512) != 0 ? System.currentTimeMillis() / 1000.0 : d2, null);
    }

    /**
     * Here a set bit keeps the original value and a clear bit takes the argument. The mapping is:
     * str to itemKey (2), list to surface (4), str2 to preferred (8), str3 to category (16), str4
     * to appPackage (64), i to hitCount (128), d to updatedAt (512) and l to syncedRevision
     * (1024). id and createdAt are always kept. For example, mask 1270 keeps everything except
     * preferred and updatedAt, which take str2 and d.
     */
    public static UserMemoryEntry copy$default(UserMemoryEntry userMemoryEntry, String str, List list, String str2, String str3, String str4, int i, double d, Long l, int i2) {
        String id = userMemoryEntry.id;
        String itemKey = (i2 & 2) != 0 ? userMemoryEntry.itemKey : str;
        if ((i2 & 4) != 0) {
            list = userMemoryEntry.surface;
        }
        if ((i2 & 8) != 0) {
            str2 = userMemoryEntry.preferred;
        }
        if ((i2 & 16) != 0) {
            str3 = userMemoryEntry.category;
        }
        // Unless the source is kept, a copy is marked as manual
        String source = (i2 & 32) != 0 ? userMemoryEntry.source : "manual";
        if ((i2 & 64) != 0) {
            str4 = userMemoryEntry.appPackage;
        }
        if ((i2 & 128) != 0) {
            i = userMemoryEntry.hitCount;
        }
        double createdAt = userMemoryEntry.createdAt;
        if ((i2 & 512) != 0) {
            d = userMemoryEntry.updatedAt;
        }
        if ((i2 & 1024) != 0) {
            l = userMemoryEntry.syncedRevision;
        }
        return new UserMemoryEntry(id, itemKey, list, str2, str3, source, str4, i, createdAt, d, l);
    }

    /**
     * Passes appPackage, which may be null, through UserMemoryStore.normalizeScope.
     */
    public final String appLabel() {
        UserMemoryStore.INSTANCE.getClass();
        return UserMemoryStore.normalizeScope(this.appPackage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMemoryEntry)) {
            return false;
        }
        UserMemoryEntry other = (UserMemoryEntry) obj;
        if (!y8.j.a(this.id, other.id)) {
            return false;
        }
        if (!y8.j.a(this.itemKey, other.itemKey)) {
            return false;
        }
        if (!y8.j.a(this.surface, other.surface)) {
            return false;
        }
        if (!y8.j.a(this.preferred, other.preferred)) {
            return false;
        }
        if (!y8.j.a(this.category, other.category)) {
            return false;
        }
        if (!y8.j.a(this.source, other.source)) {
            return false;
        }
        if (!y8.j.a(this.appPackage, other.appPackage)) {
            return false;
        }
        if (this.hitCount != other.hitCount) {
            return false;
        }
        if (Double.compare(this.createdAt, other.createdAt) != 0) {
            return false;
        }
        if (Double.compare(this.updatedAt, other.updatedAt) != 0) {
            return false;
        }
        if (!y8.j.a(this.syncedRevision, other.syncedRevision)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id, surface, preferred, category and source are hashed without null checks, so they must
        // be non-null. itemKey, appPackage and syncedRevision contribute 0 when null.
        int hashCode = this.id.hashCode() * 31;
        String str = this.itemKey;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (hashCode + this.surface.hashCode()) * 31;
        hashCode = (hashCode + this.preferred.hashCode()) * 31;
        hashCode = (hashCode + this.category.hashCode()) * 31;
        hashCode = (hashCode + this.source.hashCode()) * 31;
        String str2 = this.appPackage;
        hashCode = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        hashCode = (hashCode + this.hitCount) * 31;
        hashCode = (Double.hashCode(this.createdAt) + hashCode) * 31;
        hashCode = (Double.hashCode(this.updatedAt) + hashCode) * 31;
        int i2 = 0;
        Long l = this.syncedRevision;
        if (l != null) {
            i2 = l.hashCode();
        }
        return hashCode + i2;
    }

    public final String resolveItemKey() {
        String str = this.itemKey;
        // A stored key wins. Only when it is null or rejected by the check is a LEXICON key built
        // from the normalized app scope and preferred, so entries without a key always resolve as
        // lexicon items.
        if (str != null && !g9.l_2.G0(str)) {
            return str;
        }
        UserMemoryStore.INSTANCE.getClass();
        return UserMemoryStore.buildItemKey(MemoryKind.LEXICON, appLabel(), this.preferred);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserMemoryEntry(id=");
        sb.append(this.id);
        sb.append(", itemKey=");
        sb.append(this.itemKey);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", preferred=");
        sb.append(this.preferred);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", appPackage=");
        sb.append(this.appPackage);
        sb.append(", hitCount=");
        sb.append(this.hitCount);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", syncedRevision=");
        sb.append(this.syncedRevision);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument as given, without validation; the surface list is kept by reference.
     */
    public UserMemoryEntry(String id, String itemKey, List<String> surface, String preferred, String category, String source, String appPackage, int hitCount, double createdAt, double updatedAt, Long syncedRevision) {
        this.id = id;
        this.itemKey = itemKey;
        this.surface = surface;
        this.preferred = preferred;
        this.category = category;
        this.source = source;
        this.appPackage = appPackage;
        this.hitCount = hitCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.syncedRevision = syncedRevision;
    }
}
