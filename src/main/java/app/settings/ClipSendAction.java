/*
 * Click handler that sends the trimmed text from textState only when the sign-in gate lets it
 * through, and returns Unit either way.
 */
package app.settings;

import app.memory.CreditsState;

public final class ClipSendAction implements functions.Supplier {
    public final CreditsState sender;
    public final boolean allowed;
    public final runtime.MutableState2 consentState;
    public final runtime.MutableState2 enabledState;
    public final runtime.MutableStateHolder gate;
    public final functions.Supplier onDone;
    public final runtime.MutableState2 textState;
    public final runtime.MutableState2 clipState;

    /**
     * The arguments pass textState before onDone, while the fields list onDone first.
     */
    public ClipSendAction(CreditsState sender, boolean allowed, runtime.MutableState2 consentState, runtime.MutableState2 enabledState, runtime.MutableStateHolder gate, runtime.MutableState2 textState, functions.Supplier onDone, runtime.MutableState2 clipState) {
        this.sender = sender;
        this.allowed = allowed;
        this.consentState = consentState;
        this.enabledState = enabledState;
        this.gate = gate;
        this.textState = textState;
        this.onDone = onDone;
        this.clipState = clipState;
    }

    @Override
    public final Object run() {
        // When handleSignInClick returns false, nothing is sent and textState is not read.
        if (app.settings.AccountScreens.handleSignInClick(this.allowed, this.consentState, this.enabledState, this.gate)) {
            String message = strings.StringUtil.trim((String) this.textState.getValue()).toString();
            CodeAcknowledger codeAcknowledger = new CodeAcknowledger(this.onDone, this.clipState, 0);
            // send receives the message text and an acknowledger that holds onDone and clipState.
            this.sender.send(message, codeAcknowledger);
        }
        // Returning Unit meets the Supplier contract whether or not a message was sent.
        return base.UnitValue.INSTANCE;
    }
}
