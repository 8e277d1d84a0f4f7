/*
 * Resumption frame for CreditsState.continueSuspend. invokeSuspend saves the resumed value in
 * result, sets the top bit of state, then re-enters continueSuspend with this frame.
 */
package app.memory;

import app.coroutines.Continuation;

public final class SuspendContinuation extends Continuation {
    public Object result;
    public int state;

    public final CreditsState creditsState;

    public SuspendContinuation(CreditsState creditsState, Continuation continuation) {
        super(continuation);
        this.creditsState = creditsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.creditsState.continueSuspend(this);
    }
}
