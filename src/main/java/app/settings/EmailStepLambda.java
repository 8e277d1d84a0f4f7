package app.settings;

/**
 * Click on "Sign in with e-mail": after the legal check the old message is cleared and the
 * screen moves to the e-mail step. Kind 0 is the row under the Google button, kind 1 the button of
 * the direct build; both do the same.
 */
public final class EmailStepLambda implements x8.a_2 {
    public final boolean providersOnly;
    public final t0.x0_2 termsState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 messageState;
    public final t0.x0_2 stepState;
    public final int kind;

    public EmailStepLambda(boolean providersOnly, t0.x0_2 termsState, t0.x0_2 acceptedState, t0.c1_2 attemptState,
            t0.x0_2 messageState, t0.x0_2 stepState, int kind) {
        this.providersOnly = providersOnly;
        this.termsState = termsState;
        this.acceptedState = acceptedState;
        this.attemptState = attemptState;
        this.messageState = messageState;
        this.stepState = stepState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (AccountScreens.handleSignInClick(providersOnly, termsState, acceptedState, attemptState)) {
            messageState.setValue(null);
            stepState.setValue(AuthStep.EMAIL);
        }
        return k8.l_2.a;
    }
}
