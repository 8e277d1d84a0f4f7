package app.memory;

import java.util.List;

/**
 * A personal lexicon entry that matched a conversion input (UserMemoryStore.findEntries): the
 * preferred spelling, the surface forms that triggered it, whether it was learned ("auto") or
 * entered ("manual"), its category (kind, for example "term" or "person_name") and its scope ("" is
 * global).
 */
public final class MemoryEntry {
    public final String id;
    public final String preferred;
    public final List surfaces;
    public final String source;
    public final String kind;
    public final String scope;

    public MemoryEntry(String id, String preferred, List surfaces, String source, String kind, String scope) {
        this.id = id;
        this.preferred = preferred;
        this.surfaces = surfaces;
        this.source = source;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryEntry)) {
            return false;
        }
        MemoryEntry entry = (MemoryEntry) other;
        return y8.j.a(id, entry.id) && y8.j.a(preferred, entry.preferred) && y8.j.a(surfaces, entry.surfaces)
                && y8.j.a(source, entry.source) && y8.j.a(kind, entry.kind) && y8.j.a(scope, entry.scope);
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + preferred.hashCode();
        result = result * 31 + surfaces.hashCode();
        result = result * 31 + (source == null ? 0 : source.hashCode());
        result = result * 31 + (kind == null ? 0 : kind.hashCode());
        return result * 31 + (scope == null ? 0 : scope.hashCode());
    }

    @Override
    public final String toString() {
        return "MemoryEntry(id=" + id + ", preferred=" + preferred + ", surfaces=" + surfaces + ", source=" + source + ", kind=" + kind + ", scope=" + scope + ")";
    }
}
