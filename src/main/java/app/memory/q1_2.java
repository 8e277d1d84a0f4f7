package app.memory;

import android.content.ClipData;
import android.content.Context;


/**
 * The clipboard sync as the keyboard's clipboard jobs reach it: a_3 is the one instance; s hands a
 * local clip to ClipboardSync.handleClipChanged, d checks the cloud clipboard and answers an a8_2.
 */
public final class q1_2 {
    public static final q1_2 a_3 = new q1_2();

    private q1_2() {
    }

    /** handleClipChanged(context, clip, fromForeground, manual); suspends, answers a Boolean. */
    public final Object s(Context context, ClipData clip, boolean fromForeground, boolean manual, o8.c_2 continuation) {
        return ClipboardSync.INSTANCE.handleClipChanged(context, clip, fromForeground, manual, continuation);
    }

    /** fetchResult(context, includeData, manual); suspends, answers an a8_2. */
    public final Object d(Context context, boolean includeData, boolean manual, o8.c_2 continuation) {
        return ClipboardSync.INSTANCE.fetchResult(context, includeData, manual, continuation);
    }
}
