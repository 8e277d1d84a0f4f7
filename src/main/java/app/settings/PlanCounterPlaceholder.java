package app.settings;

import app.memory.BillingProvider;
import app.memory.Period;
import app.memory.PlayBillingState;

/**
 * Restart block of OnboardingScreens.planHeader: runs the plan header again with the values it was
 * composed with and the change bits forced to recompose.
 */
public final class PlanCounterPlaceholder implements x8.p_2 {
    public final PlayBillingState playBillingState;
    public final BillingProvider billingProvider;
    public final Period period;
    public final boolean purchasePending;
    public final float topOffset;
    public final float bottomOffset;
    public final float revealProgress;
    public final functions.Consumer2 onPeriodSelected;
    public final functions.Supplier onPurchase;
    public final functions.Consumer2 onProviderSelected;
    public final int changed;

    public PlanCounterPlaceholder(PlayBillingState playBillingState, BillingProvider billingProvider, Period period,
            boolean purchasePending, float topOffset, float bottomOffset, float revealProgress,
            functions.Consumer2 onPeriodSelected, functions.Supplier onPurchase, functions.Consumer2 onProviderSelected,
            int changed) {
        this.playBillingState = playBillingState;
        this.billingProvider = billingProvider;
        this.period = period;
        this.purchasePending = purchasePending;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.revealProgress = revealProgress;
        this.onPeriodSelected = onPeriodSelected;
        this.onPurchase = onPurchase;
        this.onProviderSelected = onProviderSelected;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        OnboardingScreens.planHeader(playBillingState, billingProvider, period, purchasePending, topOffset, bottomOffset,
                revealProgress, onPeriodSelected, onPurchase, onProviderSelected, (runtime.ComposeContext) composer,
                t0.b_2.z(changed | 1));
        return k8.l_2.a;
    }
}
