/*
 * Holds the suspended state of MemorySync.syncPending between resumptions: its locals in the L$
 * and I$ fields, the delivered value in result and progress in label.
 */
package app.memory;

import android.content.Context;

import java.util.Iterator;

import q8.c_2;
import q9.b_2;

public final class BatchSyncContinuation extends c_2 {
    public int I$0;
    public int I$1;
    public Context L$0;
    public b_2 L$1;
    public String L$2;
    public SyncBatch L$3;
    public ApiClient L$4;
    public Iterator L$5;
    public Object result;
    public int label;
    public final MemorySync this$0;

    public BatchSyncContinuation(MemorySync memorySync, c_2 continuation) {
        super(continuation);
        this.this$0 = memorySync;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters syncPending with this object in place of
        // fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPending(null, this);
    }
}
