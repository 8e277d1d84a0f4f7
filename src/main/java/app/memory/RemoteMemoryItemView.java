/*
 * Immutable view of a memory item holding an item key, an id, a MemoryKind, a surface list,
 * content, category, source, scope, a hit count, an update time in milliseconds and a revision.
 * All eleven fields take part in equals and hashCode and are dereferenced there, so every
 * reference field must be non-null for those methods.
 */
package app.memory;

import java.util.List;

import app.lambdas.ComposerHelpers;

public final class RemoteMemoryItemView {
    public final String itemKey;
    public final String id;
    public final MemoryKind kind;
    /**
     * Declared as Object even though the constructor accepts only a List. getSurface casts it
     * back. equals calls the list's own equals, which under the List contract compares elements
     * pairwise in order.
     */
    public final Object surface;
    public final String content;
    public final String category;
    public final String source;
    public final String scope;
    public final int hitCount;
    public final long updatedAtMs;
    public final long revision;

    public RemoteMemoryItemView(String itemKey, String id, MemoryKind kind, List surface, String content, String category, String source, String scope, int hitCount, long updatedAtMs, long revision) {
        this.itemKey = itemKey;
        this.id = id;
        this.kind = kind;
        this.surface = surface;
        this.content = content;
        this.category = category;
        this.source = source;
        this.scope = scope;
        this.hitCount = hitCount;
        this.updatedAtMs = updatedAtMs;
        this.revision = revision;
    }

    public final List getSurface() {
        return (List) this.surface;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RemoteMemoryItemView)) {
                return false;
            }
            RemoteMemoryItemView other = (RemoteMemoryItemView) obj;
            // hitCount, updatedAtMs and revision must match exactly. For example, views that
            // differ only in a revision of 7 against 8 are unequal.
            if (!this.itemKey.equals(other.itemKey) || !this.id.equals(other.id) || this.kind != other.kind || !this.surface.equals(other.surface) || !this.content.equals(other.content) || !this.category.equals(other.category) || !this.source.equals(other.source) || !this.scope.equals(other.scope) || this.hitCount != other.hitCount || this.updatedAtMs != other.updatedAtMs || this.revision != other.revision) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int result = this.itemKey.hashCode() * 31;
        int result2 = ComposerHelpers.mixStringHash(this.id, result, 31);
        int result3 = (this.kind.hashCode() + result2) * 31;
        int result4 = (this.surface.hashCode() + result3) * 31;
        int result5 = ComposerHelpers.mixStringHash(this.content, result4, 31);
        int result6 = ComposerHelpers.mixStringHash(this.category, result5, 31);
        int result7 = ComposerHelpers.mixStringHash(this.source, result6, 31);
        int result8 = ComposerHelpers.mixStringHash(this.scope, result7, 31);
        // updatedAtMs and revision are mixed in as longs. Long.hashCode XORs the upper 32 bits
        // into the lower ones, and revision is added last without a multiply.
        int result9 = ComposerHelpers.mixLongHash(ComposerHelpers.mixIntHash(this.hitCount, result8, 31), 31, this.updatedAtMs);
        return Long.hashCode(this.revision) + result9;
    }

    public final String toString() {
        return "RemoteMemoryItemView(itemKey=" + this.itemKey + ", id=" + this.id + ", kind=" + this.kind + ", surface=" + this.surface + ", content=" + this.content + ", category=" + this.category + ", source=" + this.source + ", scope=" + this.scope + ", hitCount=" + this.hitCount + ", updatedAtMs=" + this.updatedAtMs + ", revision=" + this.revision + ")";
    }
}
