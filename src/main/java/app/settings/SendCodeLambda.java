package app.settings;

import app.memory.CreditsState;

/**
 * Click on "Send code": after the legal check the trimmed e-mail is sent a sign-in code; once it
 * was sent the screen moves to the code step, and onSubmit runs either way.
 */
public final class SendCodeLambda implements x8.a_2 {
    public final CreditsState creditsState;
    public final boolean providersOnly;
    public final t0.x0_2 termsState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 emailState;
    public final x8.a_2 onSubmit;
    public final t0.x0_2 stepState;

    public SendCodeLambda(CreditsState creditsState, boolean providersOnly, t0.x0_2 termsState,
            t0.x0_2 acceptedState, t0.c1_2 attemptState, t0.x0_2 emailState, x8.a_2 onSubmit, t0.x0_2 stepState) {
        this.creditsState = creditsState;
        this.providersOnly = providersOnly;
        this.termsState = termsState;
        this.acceptedState = acceptedState;
        this.attemptState = attemptState;
        this.emailState = emailState;
        this.onSubmit = onSubmit;
        this.stepState = stepState;
    }

    @Override
    public final Object a() {
        sendCode(creditsState, providersOnly, termsState, acceptedState, attemptState, emailState, onSubmit,
                stepState);
        return k8.l_2.a;
    }

    /** Shared with the e-mail field's keyboard action. */
    static void sendCode(CreditsState creditsState, boolean providersOnly, t0.x0_2 termsState,
            t0.x0_2 acceptedState, t0.c1_2 attemptState, t0.x0_2 emailState, x8.a_2 onSubmit, t0.x0_2 stepState) {
        new ClipSendAction(creditsState, providersOnly, (runtime.MutableState2) termsState, (runtime.MutableState2) acceptedState,
                (runtime.MutableStateHolder) attemptState, (runtime.MutableState2) emailState, BillingScreens.supplier(onSubmit),
                (runtime.MutableState2) stepState).run();
    }
}
