/*
 * Immutable memory item holding an id, a MemoryKind, content, source and scope strings, a hit
 * count, created and updated timestamps as doubles, and a nullable synced revision. copy builds a
 * changed instance by taking each field either from an argument or from the original, chosen by
 * bits of mask. kind and createdAt always come from the original, and syncedRevision always comes
 * from the argument.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class PersonalMemoryAgentItem {
    public final String id;
    public final MemoryKind kind;
    public final String content;
    public final String source;
    public final String scope;
    public final int hitCount;
    public final double createdAt;
    public final double updatedAt;
    public final Long syncedRevision;

    public PersonalMemoryAgentItem(String id, MemoryKind kind, String content, String source, String scope, int hitCount, double createdAt, double updatedAt, Long syncedRevision) {
        // These calls force a NullPointerException for a null id, kind or content. source and
        // scope are not checked here, but hashCode dereferences them.
        id.getClass();
        kind.getClass();
        content.getClass();
        this.id = id;
        this.kind = kind;
        this.content = content;
        this.source = source;
        this.scope = scope;
        this.hitCount = hitCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.syncedRevision = syncedRevision;
    }

    /**
     * Each set bit keeps the original's value and ignores the matching argument: 1 for id, 4 for
     * content, 8 for source, 16 for scope, 32 for hitCount and 128 for updatedAt. For example,
     * mask 251 (every bit from 1 to 128 except 4) returns the original with only content replaced.
     * syncedRevision is set to whatever was passed, so passing null clears it.
     */
    public static PersonalMemoryAgentItem copy(PersonalMemoryAgentItem personalMemoryAgentItem, String id, String content, String source, String scope, int hitCount, double updatedAt, Long syncedRevision, int mask) {
        if ((mask & 1) != 0) {
            id = personalMemoryAgentItem.id;
        }
        MemoryKind kind = personalMemoryAgentItem.kind;
        if ((mask & 4) != 0) {
            content = personalMemoryAgentItem.content;
        }
        if ((mask & 8) != 0) {
            source = personalMemoryAgentItem.source;
        }
        if ((mask & 16) != 0) {
            scope = personalMemoryAgentItem.scope;
        }
        if ((mask & 32) != 0) {
            hitCount = personalMemoryAgentItem.hitCount;
        }
        double createdAt = personalMemoryAgentItem.createdAt;
        if ((mask & 128) != 0) {
            updatedAt = personalMemoryAgentItem.updatedAt;
        }
        // The null checks run after the fields are chosen, so a null id or content argument is
        // rejected only when its bit is clear. A null original has already failed at the kind read
        // above.
        personalMemoryAgentItem.getClass();
        id.getClass();
        kind.getClass();
        content.getClass();
        return new PersonalMemoryAgentItem(id, kind, content, source, scope, hitCount, createdAt, updatedAt, syncedRevision);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PersonalMemoryAgentItem)) {
                return false;
            }
            PersonalMemoryAgentItem other = (PersonalMemoryAgentItem) obj;
            // source and scope are compared with y8.j.a, which also accepts null in either.
            if (!y8.j.a(this.id, other.id) || this.kind != other.kind || !y8.j.a(this.content, other.content) || !y8.j.a(this.source, other.source) || !y8.j.a(this.scope, other.scope) || this.hitCount != other.hitCount || Double.compare(this.createdAt, other.createdAt) != 0 || Double.compare(this.updatedAt, other.updatedAt) != 0 || !y8.j.a(this.syncedRevision, other.syncedRevision)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int result2 = (this.kind.hashCode() + result) * 31;
        int c = ComposerHelpers.mixStringHash(this.scope, ComposerHelpers.mixStringHash(this.source, ComposerHelpers.mixStringHash(this.content, result2, 31), 31), 31);
        int result3 = ComposerHelpers.mixIntHash(this.hitCount, c, 31);
        // Double.hashCode follows the same rule as the Double.compare calls in equals. So NaN
        // timestamps equal each other, while 0.0 and -0.0 differ in both methods.
        int result4 = (Double.hashCode(this.createdAt) + result3) * 31;
        int hashCode = (Double.hashCode(this.updatedAt) + result4) * 31;
        int i = 0;
        Long l = this.syncedRevision;
        // A null syncedRevision contributes 0 to the hash.
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "PersonalMemoryAgentItem(id=" + this.id + ", kind=" + this.kind + ", content=" + this.content + ", source=" + this.source + ", scope=" + this.scope + ", hitCount=" + this.hitCount + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", syncedRevision=" + this.syncedRevision + ")";
    }
}
