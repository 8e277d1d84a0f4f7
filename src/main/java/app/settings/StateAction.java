package app.settings;

/**
 * Closes a dialog without a decision: the state that shows it turns false (kind 2 the AI-consent
 * dialog of the first-run screen, kind 3 the account-deletion dialog of the settings).
 */
public final class StateAction implements x8.a_2 {
    public final t0.x0_2 state;
    public final int kind;

    public StateAction(t0.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(Boolean.FALSE);
        return k8.l_2.a;
    }
}
