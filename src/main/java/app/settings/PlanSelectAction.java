package app.settings;

/**
 * Click on the monthly plan option (kind 9): selects the monthly billing period.
 */
public final class PlanSelectAction implements x8.a_2 {
    public final t0.x0_2 selectedPeriod;
    public final int kind;

    public PlanSelectAction(t0.x0_2 selectedPeriod, int kind) {
        this.selectedPeriod = selectedPeriod;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        selectedPeriod.setValue(BillingPeriod.MONTHLY);
        return k8.l_2.a;
    }
}
