/*
 * Holds the suspended state of ClipboardSync.pushText, keeping its context, strings, target,
 * iterator, long and flag in the typed fields between suspensions. invokeSuspend stores the
 * result, sets label's high bit so pushText knows it is being resumed, and calls pushText again
 * with placeholder arguments and this continuation.
 */
package app.memory;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class StreamContinuation extends ContinuationImpl {
    public Context L$0;
    public String L$1;
    public PushTarget L$2;
    public String L$3;
    public String L$4;
    public Iterator L$5;
    public long J$0;
    public boolean Z$0;
    public int label;
    public final ClipboardSync this$0;
    public Object result;

    public StreamContinuation(ClipboardSync clipboardSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clipboardSync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushText(null, null, 0L, false, this);
    }
}
