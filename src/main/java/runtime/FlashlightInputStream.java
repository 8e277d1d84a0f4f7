package runtime;

import app.settings.BillingPeriod;

/**
 * Maps a billing period of the plan picker to the Google Play product of the Unlimited plan
 * (the ids SubscriptionStateHolder registers as subscriptions).
 */
public final class FlashlightInputStream {
    public static final String YEARLY_PRODUCT_ID = "unime.subscription.unlimited.yearly";
    public static final String MONTHLY_PRODUCT_ID = "unime.subscription.unlimited.monthly";

    private FlashlightInputStream() {
    }

    /** MONTHLY gives the monthly product; YEARLY (and null) the yearly one. */
    public static String forPeriod(BillingPeriod period) {
        return period == BillingPeriod.MONTHLY ? MONTHLY_PRODUCT_ID : YEARLY_PRODUCT_ID;
    }
}
