/*
 * Immutable price set made of a currency string and three int amounts, compared and printed by all
 * four fields.
 */
package app.memory;

public final class SubscriptionPricingConfig {
    public final String currency;
    public final int yearlyFirstMinor;
    public final int yearlyRenewalMinor;
    public final int monthlyMinor;

    public SubscriptionPricingConfig(String currency, int yearlyFirstMinor, int yearlyRenewalMinor, int monthlyMinor) {
        this.currency = currency;
        this.yearlyFirstMinor = yearlyFirstMinor;
        this.yearlyRenewalMinor = yearlyRenewalMinor;
        this.monthlyMinor = monthlyMinor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SubscriptionPricingConfig) && this.currency.equals(((SubscriptionPricingConfig) obj).currency) && this.yearlyFirstMinor == ((SubscriptionPricingConfig) obj).yearlyFirstMinor && this.yearlyRenewalMinor == ((SubscriptionPricingConfig) obj).yearlyRenewalMinor && this.monthlyMinor == ((SubscriptionPricingConfig) obj).monthlyMinor;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the currency hash, so currency must be non-null. It folds in the
        // two yearly amounts through a0.b_2.A with multiplier 31, then adds the monthly amount's
        // Integer hash, which equals the int itself.
        int combined = a0.b_2.A(this.yearlyRenewalMinor, a0.b_2.A(this.yearlyFirstMinor, this.currency.hashCode() * 31, 31), 31);
        Integer monthly = Integer.valueOf(this.monthlyMinor);
        return monthly.hashCode() + combined;
    }

    public final String toString() {
        return "SubscriptionPricingConfig(currency=" + this.currency + ", yearlyFirstMinor=" + this.yearlyFirstMinor + ", yearlyRenewalMinor=" + this.yearlyRenewalMinor + ", monthlyMinor=" + this.monthlyMinor + ")";
    }
}
