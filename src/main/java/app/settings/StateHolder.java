package app.settings;

/**
 * Provider that reads a state (kind 10: the content host's anchor state, read by the view holder
 * built in TypefaceFactory.ContentHostImpl each time it needs the current value; null until the
 * content has been placed).
 */
public final class StateHolder implements x8.a_2 {
    public final t0.x0_2 state;
    public final int kind;

    public StateHolder(t0.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return state.getValue();
    }
}
