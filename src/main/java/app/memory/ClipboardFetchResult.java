/*
 * Carries what a clipboard fetch returned: the item, which is null when the server reported no
 * change or sent none, and the server time, which is null when absent or not positive. Both fields
 * take part in equals and hashCode.
 */
package app.memory;

public final class ClipboardFetchResult {
    public final SyncedClipboardItem item;
    public final Long serverTimeMs;

    public ClipboardFetchResult(SyncedClipboardItem syncedClipboardItem, Long l) {
        this.item = syncedClipboardItem;
        this.serverTimeMs = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardFetchResult)) {
            return false;
        }
        ClipboardFetchResult other = (ClipboardFetchResult) obj;
        if (!y8.j.a(this.item, other.item)) {
            return false;
        }
        if (!y8.j.a(this.serverTimeMs, other.serverTimeMs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        SyncedClipboardItem syncedClipboardItem = this.item;
        int i = 0;
        int hashCode;
        if (syncedClipboardItem == null) {
            hashCode = 0;
        } else {
            hashCode = syncedClipboardItem.hashCode();
        }
        // A null field contributes 0, so a result with neither item nor time hashes to 0*31+0 = 0.
        hashCode *= 31;
        Long l = this.serverTimeMs;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ClipboardFetchResult(item=" + this.item + ", serverTimeMs=" + this.serverTimeMs + ")";
    }
}
