/*
 * Callback over a subscription holder: case 0 takes a t0.h0_2 and returns a new NoOpAction
 * wrapping the holder; any other index forwards a purchase result to the holder, tagged
 * onboarding_showcase.
 */
package app.settings;

import app.memory.PurchaseResult;
import app.memory.SubscriptionStateHolder;

public final class ShowcaseNavigation implements x8.l_2 {
    public final int caseIndex;
    public final SubscriptionStateHolder showcaseState;

    public ShowcaseNavigation(SubscriptionStateHolder syncState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.showcaseState = syncState;
    }

    @Override
    public final Object i(Object input) {
        int index = this.caseIndex;
        SubscriptionStateHolder subscriptionStateHolder = this.showcaseState;
        switch (index) {
            case 0:
                ((t0.h0_2) input).getClass();
                return new NoOpAction(subscriptionStateHolder);
            default:
                PurchaseResult purchase = (PurchaseResult) input;
                // A null purchase throws here, before the holder is called.
                purchase.getClass();
                subscriptionStateHolder.onPurchaseResult(purchase, "onboarding_showcase");
                return k8.l_2.a;
        }
    }
}
