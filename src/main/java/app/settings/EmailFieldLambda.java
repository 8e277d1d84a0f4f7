/*
 * Gates the shared send-code routine behind the same three checks as the button, capturing their
 * values at construction.
 */
package app.settings;

import app.memory.CreditsState;

/**
 * Keyboard "done" on the e-mail field: sends the code like the "Send code" button, but only when
 * that button is enabled (not busy, sending allowed, no cooldown left).
 */
public final class EmailFieldLambda implements x8.l_2 {
    public final boolean busy;
    public final boolean canSendCode;
    /**
     * Seconds left before another code may be sent; only exactly 0 lets the key send.
     */
    public final int cooldownSeconds;
    public final CreditsState creditsState;
    public final boolean providersOnly;
    public final t0.x0_2 termsState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 emailState;
    public final x8.a_2 onSubmit;
    public final t0.x0_2 stepState;

    public EmailFieldLambda(boolean busy, boolean canSendCode, int cooldownSeconds, CreditsState creditsState,
            boolean providersOnly, t0.x0_2 termsState, t0.x0_2 acceptedState, t0.c1_2 attemptState,
            t0.x0_2 emailState, x8.a_2 onSubmit, t0.x0_2 stepState) {
        this.busy = busy;
        this.canSendCode = canSendCode;
        this.cooldownSeconds = cooldownSeconds;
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
    public final Object i(Object keyboardActionScope) {
        // A busy screen, disabled sending or any cooldown left (say 30 seconds) turns the key into
        // a no-op.
        if (!busy && canSendCode && cooldownSeconds == 0) {
            // Passes the button's states and callback unchanged, so both triggers share one send
            // path.
            SendCodeLambda.sendCode(creditsState, providersOnly, termsState, acceptedState, attemptState, emailState,
                    onSubmit, stepState);
        }
        // Returned whether or not a code was sent.
        return k8.l_2.a;
    }
}
