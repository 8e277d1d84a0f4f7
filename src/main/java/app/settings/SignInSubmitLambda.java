package app.settings;

import app.memory.CreditsState;

/**
 * Click on "Sign in" at the code step: after the legal check the code (exactly as typed) is
 * verified for the trimmed e-mail. onSubmit runs when the check ends, onSignedIn only when the
 * account is signed in then.
 */
public final class SignInSubmitLambda implements x8.a_2 {
    public final CreditsState creditsState;
    public final boolean providersOnly;
    public final t0.x0_2 termsState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 emailState;
    public final t0.x0_2 codeState;
    public final x8.a_2 onSubmit;
    public final x8.a_2 onSignedIn;

    public SignInSubmitLambda(CreditsState creditsState, boolean providersOnly, t0.x0_2 termsState,
            t0.x0_2 acceptedState, t0.c1_2 attemptState, t0.x0_2 emailState, t0.x0_2 codeState, x8.a_2 onSubmit,
            x8.a_2 onSignedIn) {
        this.creditsState = creditsState;
        this.providersOnly = providersOnly;
        this.termsState = termsState;
        this.acceptedState = acceptedState;
        this.attemptState = attemptState;
        this.emailState = emailState;
        this.codeState = codeState;
        this.onSubmit = onSubmit;
        this.onSignedIn = onSignedIn;
    }

    @Override
    public final Object a() {
        if (AccountScreens.handleSignInClick(providersOnly, termsState, acceptedState, attemptState)) {
            String email = ((String) emailState.getValue()).trim();
            String code = (String) codeState.getValue();
            creditsState.verify(email, code, onSubmit, onSignedIn);
        }
        return k8.l_2.a;
    }
}
