/*
 * Carries one memory entry as ten final fields: two string keys, a MemoryKind, a surface list,
 * four text fields including scope, a hit counter and a millisecond timestamp. The class only
 * stores values. equals, hashCode and toString cover every field in constructor order, with equal
 * entries producing equal hash codes only when the fields hashed directly are non-null.
 */
package app.memory;

import app.util.DataClassHelpers;

import java.util.List;

public final class PersonalMemorySyncItem {
    public final String itemKey;
    public final String id;
    public final MemoryKind kind;
    public final List surface;
    public final String content;
    public final String category;
    public final String source;
    public final String scope;
    public final int hitCount;
    /**
     * Hashed with Long.hashCode, which XORs the high and low 32 bits. So 1 hashes to 1, and
     * 4294967296 (2^32) also hashes to 1.
     */
    public final long updatedAtMs;

    public PersonalMemorySyncItem(String itemKey, String id, MemoryKind kind, List surface, String content, String category, String source, String scope, int hitCount, long updatedAtMs) {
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
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Every field except kind, scope, hitCount and updatedAtMs goes through y8.j.a. kind
            // compares by ==, and scope uses its own equals, so scope must be non-null in this
            // object.
            return (obj instanceof PersonalMemorySyncItem) && y8.j.a(this.itemKey, ((PersonalMemorySyncItem) obj).itemKey) && y8.j.a(this.id, ((PersonalMemorySyncItem) obj).id) && this.kind == ((PersonalMemorySyncItem) obj).kind && y8.j.a(this.surface, ((PersonalMemorySyncItem) obj).surface) && y8.j.a(this.content, ((PersonalMemorySyncItem) obj).content) && y8.j.a(this.category, ((PersonalMemorySyncItem) obj).category) && y8.j.a(this.source, ((PersonalMemorySyncItem) obj).source) && this.scope.equals(((PersonalMemorySyncItem) obj).scope) && this.hitCount == ((PersonalMemorySyncItem) obj).hitCount && this.updatedAtMs == ((PersonalMemorySyncItem) obj).updatedAtMs;
        }
        // The same reference returns true without comparing any field.
        return true;
    }

    @Override
    public final int hashCode() {
        // itemKey and kind have hashCode called directly, so both must be non-null, even though
        // equals passes itemKey through y8.j.a.
        int result = this.itemKey.hashCode() * 31;
        result = DataClassHelpers.hashString(this.id, result, 31);
        result = (this.kind.hashCode() + result) * 31;
        result = DataClassHelpers.hashList(this.surface, result, 31);
        result = DataClassHelpers.hashString(this.content, result, 31);
        result = DataClassHelpers.hashString(this.category, result, 31);
        result = DataClassHelpers.hashString(this.source, result, 31);
        result = DataClassHelpers.hashString(this.scope, result, 31);
        result = DataClassHelpers.hashInt(this.hitCount, result, 31);
        // The timestamp is added last, without a further multiply by 31.
        return Long.hashCode(this.updatedAtMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PersonalMemorySyncItem(itemKey=");
        builder.append(this.itemKey);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", surface=");
        builder.append(this.surface);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", hitCount=");
        builder.append(this.hitCount);
        builder.append(", updatedAtMs=");
        builder.append(this.updatedAtMs);
        builder.append(")");
        return builder.toString();
    }
}
