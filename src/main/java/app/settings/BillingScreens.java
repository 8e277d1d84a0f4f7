/*
 * Draws the paywall's billing content by handing every argument to the onboarding plan header. The
 * callbacks are converted from the x8 types into the functions.Consumer2 and functions.Supplier
 * types that header takes, and the composer is cast to runtime.ComposeContext.
 */
package app.settings;

import app.memory.BillingProvider;
import app.memory.Period;
import app.memory.PlayBillingState;

/**
 * The billing content of the paywall sheet. It is the same plan header the onboarding plan step
 * shows (OnboardingScreens.planHeader); the callbacks are handed on under the names that header
 * takes.
 */
public final class BillingScreens {
    private BillingScreens() {}

    public static final void BillingContent(PlayBillingState playBillingState, BillingProvider billingProvider, Period period,
            boolean purchasePending, float topOffset, float bottomOffset, float revealProgress, x8.l_2 onPeriodSelected,
            x8.a_2 onPurchase, x8.l_2 onProviderSelected, t0.r_2 composer, int changed) {
        OnboardingScreens.planHeader(playBillingState, billingProvider, period, purchasePending, topOffset, bottomOffset,
                revealProgress, consumer(onPeriodSelected), supplier(onPurchase), consumer(onProviderSelected),
                (runtime.ComposeContext) composer, changed);
    }

    static functions.Consumer2 consumer(x8.l_2 f) {
        // A null callback stays null. A callback that already implements Consumer2 is returned as
        // is rather than wrapped.
        if (f == null || f instanceof functions.Consumer2) return (functions.Consumer2) f;
        return new functions.Consumer2() {
            @Override
            public Object accept(Object value) {
                // Each accept call forwards the value to the wrapped callback's i and returns its
                // result.
                return f.i(value);
            }
        };
    }

    static functions.Supplier supplier(x8.a_2 f) {
        // Same rule as consumer: null stays null, and an existing Supplier is passed through
        // unwrapped.
        if (f == null || f instanceof functions.Supplier) return (functions.Supplier) f;
        return new functions.Supplier() {
            @Override
            public Object get() {
                return f.a();
            }
        };
    }
}
