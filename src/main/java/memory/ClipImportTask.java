package memory;

import android.content.ClipData;
import android.content.Context;

import app.memory.ClipboardSync;

/**
 * Imports a clip the app read while it had focus (Android 10 and later let only the focused app or
 * the keyboard read the clipboard): launched in ClipboardSync.scope, it hands the clip to
 * ClipboardSync.handleClipChanged and answers whether it was uploaded.
 */
public final class ClipImportTask extends q8.i_2 implements x8.p_2 {
    public Object receiver;
    public final Context context;
    public final ClipData clip;
    public final boolean fromForeground;
    public final boolean manual;
    public int label;

    public ClipImportTask(Object receiver, Context context, ClipData clip, boolean fromForeground, boolean manual, o8.c_2 continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
        this.clip = clip;
        this.fromForeground = fromForeground;
        this.manual = manual;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ClipImportTask) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 continuation) {
        return new ClipImportTask(value, context, clip, fromForeground, manual, continuation);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                label = 1;
                Object handled = ClipboardSync.INSTANCE.handleClipChanged(context, clip, fromForeground, manual, this);
                if (handled == suspended) {
                    return suspended;
                }
                return handled;
            }
            case 1:
                w1.c_2.N(result);
                return result;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}
