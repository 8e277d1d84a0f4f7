package app.settings;

import app.memory.PersonalMemoryTombstone;

/**
 * Predicate of the memory editor (kinds 7 and 8, lexicon entries and agent items): true for an
 * unreferenced-id record of the given id, so an id that is in use again leaves that list.
 */
public final class StringMatcher implements x8.l_2 {
    public final String id;
    public final int kind;

    public StringMatcher(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object i(Object item) {
        String key = item instanceof PersonalMemoryTombstone ? ((PersonalMemoryTombstone) item).itemKey
                : item instanceof String ? (String) item : null;
        return Boolean.valueOf(id.equals(key));
    }
}
