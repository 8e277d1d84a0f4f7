package app.settings;

import android.content.Context;

import app.memory.CreditsState;

/**
 * Click on the browser sign-in row (SyncLaunchTask): after the legal check it clears the old
 * message and starts the device-code sign-in in scope. The user code shows in browserCodeState
 * while the browser page is open; failureMessage goes to messageState when no browser opens.
 * onSubmit runs when polling ends, onSignedIn only after a sign-in.
 */
public final class BrowserAuthLambda implements x8.a_2 {
    public final i9.x_2 scope;
    public final boolean providersOnly;
    public final t0.x0_2 termsState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 messageState;
    public final CreditsState creditsState;
    public final x8.a_2 onSubmit;
    public final x8.a_2 onSignedIn;
    public final t0.x0_2 browserCodeState;
    public final Context context;
    public final String failureMessage;

    public BrowserAuthLambda(i9.x_2 scope, boolean providersOnly, t0.x0_2 termsState, t0.x0_2 acceptedState,
            t0.c1_2 attemptState, t0.x0_2 messageState, CreditsState creditsState, x8.a_2 onSubmit,
            x8.a_2 onSignedIn, t0.x0_2 browserCodeState, Context context, String failureMessage) {
        this.scope = scope;
        this.providersOnly = providersOnly;
        this.termsState = termsState;
        this.acceptedState = acceptedState;
        this.attemptState = attemptState;
        this.messageState = messageState;
        this.creditsState = creditsState;
        this.onSubmit = onSubmit;
        this.onSignedIn = onSignedIn;
        this.browserCodeState = browserCodeState;
        this.context = context;
        this.failureMessage = failureMessage;
    }

    @Override
    public final Object a() {
        return new SyncLaunchTask(scope, providersOnly, (t0.MutableState2) termsState, (t0.MutableState2) acceptedState,
                (t0.MutableStateHolder) attemptState, (t0.MutableState2) messageState, creditsState, onSubmit::a, onSignedIn::a,
                (t0.MutableState2) browserCodeState, context, failureMessage).invoke();
    }
}
