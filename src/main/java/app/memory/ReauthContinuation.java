/*
 * Resumption frame for CreditsState.continueReauth. invokeSuspend saves the resumed value in
 * result, sets the top bit of state, and calls back in with a null first argument and this frame.
 */
package app.memory;

import app.coroutines.Continuation;

public final class ReauthContinuation extends Continuation {
    public String name;
    public Object result;
    public int state;

    public final CreditsState creditsState;

    public ReauthContinuation(CreditsState creditsState, Continuation continuation) {
        super(continuation);
        this.creditsState = creditsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.creditsState.continueReauth(null, this);
    }
}
