package app.settings;

/**
 * Click on "Delete account" (kind 6): shows the confirmation dialog (the state turns true).
 */
public final class StateActions implements functions.Supplier {
    public final runtime.MutableState2 state;
    public final int kind;

    public StateActions(runtime.MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        state.setValue(Boolean.TRUE);
        return k8.l_2.a;
    }

    @Override
    public final Object a() {
        return get();
    }
}
