/*
 * Holds the suspended state of MemorySync.resetAndSync between resumptions: locals in the L$ and
 * I$ fields, the delivered value in result and progress in label.
 */
package app.memory;

import android.content.Context;

import java.util.Iterator;

import q8.c_2;
import q9.b_2;

public final class LexiconSyncContinuation extends c_2 {
    public Context L$0;
    public b_2 L$1;
    public String L$2;
    public ApiClient L$3;
    public Iterator L$4;
    public String L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final MemorySync this$0;

    public LexiconSyncContinuation(MemorySync memorySync, c_2 continuation) {
        super(continuation);
        this.this$0 = memorySync;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters resetAndSync with this object in place of
        // fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetAndSync(null, this);
    }
}
