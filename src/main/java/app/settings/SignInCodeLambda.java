package app.settings;

import app.memory.CreditsState;

/**
 * Keyboard "done" on the code field: signs in like the "Sign in" button, but only when that
 * button is enabled (not busy, a code of exactly six characters).
 */
public final class SignInCodeLambda implements x8.l_2 {
    public final boolean busy;
    public final CreditsState creditsState;
    public final t0.x0_2 codeState;
    public final boolean providersOnly;
    public final t0.x0_2 termsState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 emailState;
    public final x8.a_2 onSubmit;
    public final x8.a_2 onSignedIn;

    public SignInCodeLambda(boolean busy, CreditsState creditsState, t0.x0_2 codeState, boolean providersOnly,
            t0.x0_2 termsState, t0.x0_2 acceptedState, t0.c1_2 attemptState, t0.x0_2 emailState, x8.a_2 onSubmit,
            x8.a_2 onSignedIn) {
        this.busy = busy;
        this.creditsState = creditsState;
        this.codeState = codeState;
        this.providersOnly = providersOnly;
        this.termsState = termsState;
        this.acceptedState = acceptedState;
        this.attemptState = attemptState;
        this.emailState = emailState;
        this.onSubmit = onSubmit;
        this.onSignedIn = onSignedIn;
    }

    @Override
    public final Object i(Object keyboardActionScope) {
        if (!busy && ((String) codeState.getValue()).length() == 6) {
            SignInSubmitLambda.submit(creditsState, providersOnly, termsState, acceptedState, attemptState, emailState,
                    codeState, onSubmit, onSignedIn);
        }
        return k8.l_2.a;
    }
}
