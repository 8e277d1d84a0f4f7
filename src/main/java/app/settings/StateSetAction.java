package app.settings;

/**
 * Click callbacks that set one captured state; kind picks the value. 1 and 5: a checkout page was
 * opened from the plan showcase or the balance section, so the state records that a purchase may
 * be under way and the return to the app is checked (true). 8: the yearly plan card was chosen.
 */
public final class StateSetAction implements x8.a_2 {
    public final t0.x0_2 state;
    public final int kind;

    public StateSetAction(t0.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 1:
            case 5:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(BillingPeriod.YEARLY);
                break;
            default:
                throw new IllegalStateException("Unknown state action kind " + kind);
        }
        return k8.l_2.a;
    }
}
