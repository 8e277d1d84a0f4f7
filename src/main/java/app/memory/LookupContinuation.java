package app.memory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The continuation of a device-code token lookup (ApiClient.lookup): it resumes the caller that is
 * waiting for the token.
 */
public final class LookupContinuation implements o8.c_2 {
    public final Continuation caller;

    public LookupContinuation(Continuation caller) {
        this.caller = caller;
    }

    @Override
    public final CoroutineContext getContext() {
        return caller.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        caller.resumeWith(o8.c_2.toKotlinResult(result));
    }
}
