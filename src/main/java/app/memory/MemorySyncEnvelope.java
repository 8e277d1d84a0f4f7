/*
 * Holds one server reply for a memory sync step: a revision, a full-reset flag, items, deleted
 * keys, wellbeing days and the server time. Two list-valued fields are stored as Object and
 * exposed through casting getters. toString, hashCode and equals cover all six fields.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * Server response for a memory sync step.
 */
public final class MemorySyncEnvelope {
    public final long revision;
    public final boolean fullReset;
    /**
     * Declared as Object, but the constructor only ever assigns a List here and in wellbeingDays,
     * which lets the getters cast without a check.
     */
    public final Object items;
    public final ArrayList deletedKeys;
    public final Object wellbeingDays;
    public final long serverTimeMs;

    public MemorySyncEnvelope(long revision, boolean fullReset,
            List items,
            ArrayList deletedKeys,
            List wellbeingDays,
            long serverTimeMs) {
        this.revision = revision;
        this.fullReset = fullReset;
        this.items = items;
        this.deletedKeys = deletedKeys;
        this.wellbeingDays = wellbeingDays;
        this.serverTimeMs = serverTimeMs;
    }

    /**
     * The cast cannot fail for values set through the constructor.
     */
    public final List getItems() {
        return (List) items;
    }

    public final List getWellbeingDays() {
        return (List) wellbeingDays;
    }

    @Override
    public String toString() {
        // The printed label is RemoteMemorySyncEnvelope rather than the class name, so searches in
        // logs must use that text.
        return "RemoteMemorySyncEnvelope(revision=" + revision +
                ", fullReset=" + fullReset +
                ", items=" + items +
                ", deletedKeys=" + deletedKeys +
                ", wellbeingDays=" + wellbeingDays +
                ", serverTimeMs=" + serverTimeMs + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(revision);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (fullReset ? 1231 : 1237);
        // Each reference field is dereferenced here and in equals, so a null items, deletedKeys or
        // wellbeingDays throws NullPointerException.
        result = 31 * result + items.hashCode();
        result = 31 * result + deletedKeys.hashCode();
        result = 31 * result + wellbeingDays.hashCode();
        result = 31 * result + Long.hashCode(serverTimeMs);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MemorySyncEnvelope))
            return false;
        MemorySyncEnvelope that = (MemorySyncEnvelope) other;
        if (revision != that.revision)
            return false;
        if (fullReset != that.fullReset)
            return false;
        if (!items.equals(that.items))
            return false;
        if (!deletedKeys.equals(that.deletedKeys))
            return false;
        if (!wellbeingDays.equals(that.wellbeingDays))
            return false;
        if (serverTimeMs != that.serverTimeMs)
            return false;
        return true;
    }
}
