package app.memory;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;


/**
 * The clipboard sync under the name the keyboard's paste code uses. Everything is done by
 * ClipboardSync; INSTANCE forwards the suspending calls and the statics forward the rest.
 */
public final class RemoteClipboard {
    public static final RemoteClipboard INSTANCE = new RemoteClipboard();

    private RemoteClipboard() {
    }

    /** ClipboardSync.fetchEntry: the newest offerable remote item, or null. */
    public final Object fetchEntry(Context context, boolean includeData, boolean manual, o8.c_2 continuation) {
        return ClipboardSync.INSTANCE.fetchEntry(context, includeData, manual, continuation);
    }

    /** ClipboardSync.handleClipChanged: uploads a local clip, answers a Boolean. */
    public final Object handleClipChanged(Context context, ClipData clip, boolean fromForeground, boolean manual, o8.c_2 continuation) {
        return ClipboardSync.INSTANCE.handleClipChanged(context, clip, fromForeground, manual, continuation);
    }

    public static void markApplied(Context context, SyncedClipboardItem item) {
        ClipboardSync.markApplied(context, item);
    }

    public static boolean isFreshLocalClip(Context context, ClipDescription description) {
        return ClipboardSync.isFreshLocalClip(context, description);
    }

    /** ClipboardSync.markClipTimestamp: the local clip of this time was seen. */
    public static void rememberTimestamp(Context context, long timestamp) {
        ClipboardSync.markClipTimestamp(context, timestamp);
    }
}
