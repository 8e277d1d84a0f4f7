package app.settings;

/**
 * Runs when the checkout page for a plan chosen before sign-in was opened (kind 7): the state
 * records that a purchase may be under way, so the return to the app is checked (true).
 */
public final class StateUpdateCallback implements x8.a_2 {
    public final t0.x0_2 state;
    public final int kind;

    public StateUpdateCallback(t0.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(Boolean.TRUE);
        return k8.l_2.a;
    }
}
