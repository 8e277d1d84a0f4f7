/*
 * Immutable snapshot of a wallet, holding a credit balance, a flag for whether credits are
 * available, and optional details of an active subscription. It defines value-based equals,
 * hashCode and toString over all six fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class WalletSummary {
    /**
     * Boxed, so besides true and false it can be null, which hashCode maps to 0.
     */
    public final Boolean activeSubscriptionAutoRenews;
    public final String activeSubscriptionExpiresAt;
    public final Period activeSubscriptionInterval;
    public final BillingProvider activeSubscriptionProvider;
    public final long balanceCredits;
    public final boolean creditsAvailable;

    /**
     * The parameters run balance, availability, provider, interval, expiry and auto-renew; the
     * last four may each be null.
     */
    public WalletSummary(long balanceCredits, boolean creditsAvailable, BillingProvider billingProvider, Period period, String expiresAt, Boolean autoRenews) {
        this.balanceCredits = balanceCredits;
        this.creditsAvailable = creditsAvailable;
        this.activeSubscriptionProvider = billingProvider;
        this.activeSubscriptionInterval = period;
        this.activeSubscriptionExpiresAt = expiresAt;
        this.activeSubscriptionAutoRenews = autoRenews;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletSummary)) {
            return false;
        }
        WalletSummary walletSummary = (WalletSummary) obj;
        // Provider and interval are compared by reference, which is the usual equality for the
        // BillingProvider enum.
        return this.balanceCredits == walletSummary.balanceCredits && this.creditsAvailable == walletSummary.creditsAvailable && this.activeSubscriptionProvider == walletSummary.activeSubscriptionProvider && this.activeSubscriptionInterval == walletSummary.activeSubscriptionInterval && y8.j.a(this.activeSubscriptionExpiresAt, walletSummary.activeSubscriptionExpiresAt) && y8.j.a(this.activeSubscriptionAutoRenews, walletSummary.activeSubscriptionAutoRenews);
    }

    @Override
    public final int hashCode() {
        // balanceCredits goes through Long.hashCode; each later field is then added and the sum
        // multiplied by 31, with null fields contributing 0, and the last field is added without a
        // further multiplication.
        int hashCombineBoolean = ComposerHelpers.hashCombineBoolean(Long.hashCode(this.balanceCredits) * 31, 31, this.creditsAvailable);
        BillingProvider billingProvider = this.activeSubscriptionProvider;
        int withProvider = (hashCombineBoolean + (billingProvider == null ? 0 : billingProvider.hashCode())) * 31;
        Period period = this.activeSubscriptionInterval;
        int withInterval = (withProvider + (period == null ? 0 : period.hashCode())) * 31;
        String expiresAt = this.activeSubscriptionExpiresAt;
        int withExpiry = (withInterval + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Boolean autoRenews = this.activeSubscriptionAutoRenews;
        return withExpiry + (autoRenews != null ? autoRenews.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WalletSummary(balanceCredits=" + this.balanceCredits + ", creditsAvailable=" + this.creditsAvailable + ", activeSubscriptionProvider=" + this.activeSubscriptionProvider + ", activeSubscriptionInterval=" + this.activeSubscriptionInterval + ", activeSubscriptionExpiresAt=" + this.activeSubscriptionExpiresAt + ", activeSubscriptionAutoRenews=" + this.activeSubscriptionAutoRenews + ")";
    }
}
