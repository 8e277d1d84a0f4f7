package app.memory;

/**
 * Outcome of a cloud-clipboard check for the keyboard (ClipboardSync.fetchResult), handed to the
 * service's applyClipboardResult: the remote item to offer in the paste banner (null: nothing to
 * offer), whether it is newer than anything this device saw before, the server time of the reply,
 * and an error code when the check failed ("sync_disabled", "signed_out", "network", or the
 * server's code).
 */
public final class ClipboardCheckResult {
    public final SyncedClipboardItem item;
    public final boolean isNew;
    public final Long serverTimeMs;
    public final String error;

    public ClipboardCheckResult(SyncedClipboardItem item, boolean isNew, Long serverTimeMs, String error) {
        this.item = item;
        this.isNew = isNew;
        this.serverTimeMs = serverTimeMs;
        this.error = error;
    }

    public final boolean isSuccess() {
        return error == null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipboardCheckResult)) {
            return false;
        }
        ClipboardCheckResult result = (ClipboardCheckResult) other;
        return isNew == result.isNew && y8.j.a(item, result.item) && y8.j.a(serverTimeMs, result.serverTimeMs) && y8.j.a(error, result.error);
    }

    @Override
    public final int hashCode() {
        int hash = item == null ? 0 : item.hashCode();
        hash = hash * 31 + Boolean.hashCode(isNew);
        hash = hash * 31 + (serverTimeMs == null ? 0 : serverTimeMs.hashCode());
        return hash * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "ClipboardCheckResult(item=" + item + ", isNew=" + isNew + ", serverTimeMs=" + serverTimeMs + ", error=" + error + ")";
    }
}
