package app.memory;

import android.content.Context;

import java.util.List;

/**
 * What a memory view shows, read fresh from the store: the items matching query and kind (null:
 * every kind), newest first, and today's wellbeing record. version is the store revision the
 * values belong to.
 */
public final class MemoryModel {
    public final Context context;
    public final String query;
    public final MemoryKind kind;

    public MemoryModel(Context context, String query, MemoryKind kind) {
        this.context = context;
        this.query = query == null ? "" : query;
        this.kind = kind;
    }

    public final List items() {
        UserMemoryStore.ensureLoaded(context);
        return UserMemoryStore.find(query, kind);
    }

    /** Today's record, or null when nothing was typed today. */
    public final WellbeingDayRecord today() {
        UserMemoryStore.ensureLoaded(context);
        String dayKey = UserMemoryStore.formatTimestamp(System.currentTimeMillis() / 1000.0);
        return (WellbeingDayRecord) UserMemoryStore.loadMemory().wellbeingDays.get(dayKey);
    }

    public final long version() {
        Object value = UserMemoryStore.revision.getValue();
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
