package app.memory;

import android.content.ClipData;
import android.content.Context;


/**
 * The clipboard sync as the keyboard's clipboard jobs reach it: INSTANCE is the one instance;
 * handleClipChanged hands a local clip to ClipboardSync.handleClipChanged, fetchResult checks the
 * cloud clipboard and answers a ClipboardCheckResult.
 */
public final class KeyboardClipboardSync {
    public static final KeyboardClipboardSync INSTANCE = new KeyboardClipboardSync();

    private KeyboardClipboardSync() {
    }

    /** handleClipChanged(context, clip, fromForeground, manual); suspends, answers a Boolean. */
    public final Object handleClipChanged(Context context, ClipData clip, boolean fromForeground, boolean manual, o8.c_2 continuation) {
        return ClipboardSync.INSTANCE.handleClipChanged(context, clip, fromForeground, manual, continuation);
    }

    /** fetchResult(context, includeData, manual); suspends, answers a ClipboardCheckResult. */
    public final Object fetchResult(Context context, boolean includeData, boolean manual, o8.c_2 continuation) {
        return ClipboardSync.INSTANCE.fetchResult(context, includeData, manual, continuation);
    }
}
