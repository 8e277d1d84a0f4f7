package app.settings;

import android.content.Context;

import app.memory.CreditsState;

/**
 * Click on "Continue with Google" on the sign-in screen: the same action as StartSignInAction
 * (legal check, then the credential picker and the id-token exchange in scope), with the screen's
 * states in the roles that action gives them: authUrlState shows the failure message,
 * signingInState the progress; onSubmit always runs at the end and onSignedIn after a sign-in.
 */
public final class GoogleSignInLambda implements x8.a_2 {
    public final i9.x_2 scope;
    public final boolean providersOnly;
    public final t0.x0_2 termsState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 messageState;
    public final t0.x0_2 signingInState;
    public final Context context;
    public final CreditsState creditsState;
    public final x8.a_2 onSubmit;
    public final x8.a_2 onSignedIn;
    public final String cancelledMessage;
    public final String failedMessage;

    public GoogleSignInLambda(i9.x_2 scope, boolean providersOnly, t0.x0_2 termsState, t0.x0_2 acceptedState,
            t0.c1_2 attemptState, t0.x0_2 messageState, t0.x0_2 signingInState, Context context,
            CreditsState creditsState, x8.a_2 onSubmit, x8.a_2 onSignedIn, String cancelledMessage,
            String failedMessage) {
        this.scope = scope;
        this.providersOnly = providersOnly;
        this.termsState = termsState;
        this.acceptedState = acceptedState;
        this.attemptState = attemptState;
        this.messageState = messageState;
        this.signingInState = signingInState;
        this.context = context;
        this.creditsState = creditsState;
        this.onSubmit = onSubmit;
        this.onSignedIn = onSignedIn;
        this.cancelledMessage = cancelledMessage;
        this.failedMessage = failedMessage;
    }

    @Override
    public final Object a() {
        return new StartSignInAction(scope, providersOnly, termsState, acceptedState, attemptState, messageState,
                signingInState, context, creditsState, onSubmit, onSignedIn, cancelledMessage, failedMessage).a();
    }
}
