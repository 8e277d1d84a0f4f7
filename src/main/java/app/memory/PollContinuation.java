/*
 * Holds the saved state of a suspended Poller.poll call; on resume, invokeSuspend stores the
 * result, sets the top bit of label and calls poll again with this object.
 */
package app.memory;

import app.auth.AuthTokenFetcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public AuthTokenFetcher L$0;
    public Object result;
    public int label;
    public final Poller this$0;

    public PollContinuation(Poller poller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = poller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Poller.poll(this.this$0, null, null, this);
    }
}
