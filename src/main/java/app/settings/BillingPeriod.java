/*
 * Two billing periods, with YEARLY first in ordinal order.
 */
package app.settings;

public enum BillingPeriod {
    YEARLY,
    MONTHLY;

    private BillingPeriod() {
    }
}
