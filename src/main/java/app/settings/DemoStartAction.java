package app.settings;

/**
 * Click on the onboarding demo's action button (kind 0): CounterIncrementer under this name; one
 * more run is counted, which restarts the demo effect keyed on the count.
 */
public final class DemoStartAction implements functions.Supplier {
    public final runtime.MutableStateHolder runState;
    public final int kind;

    public DemoStartAction(runtime.MutableStateHolder runState, int kind) {
        this.runState = runState;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new CounterIncrementer(runState, kind).invoke();
    }

    @Override
    public final Object a() {
        return get();
    }
}
