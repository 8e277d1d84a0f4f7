/*
 * Holds the suspended state of Poller.process. r stores the delivered value, sets label's sign bit
 * and re-enters process with this object.
 */
package app.memory;

import q8.c_2;

public final class ProcessContinuation2 extends c_2 {
    public int label;
    public Object result;
    public final Poller this$0;

    public ProcessContinuation2(Poller poller, c_2 continuation) {
        super(continuation);
        this.this$0 = poller;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Poller.process(this.this$0, null, null, this);
    }
}
