/*
 * Holds a plan's first-period and renewal prices side by side so hasIntroductoryPrice can compare
 * them. Equality is by value over all five fields. Micros are millionths of the currency unit, so
 * a price of 4.99 is stored as 4_990_000.
 */
package app.memory;

/**
 * Price of a subscription plan as the store shows it: the first billing period (an introductory
 * price) and the renewal, each in micros of the currency and as formatted text.
 */
public final class StorePlanPrice {
    public final long firstPeriodPriceMicros;
    public final String firstPeriodFormattedPrice;
    public final long renewalPriceMicros;
    public final String renewalFormattedPrice;
    public final String currencyCode;

    /**
     * No field is checked: the micros may be any long, and the strings or currency may be null.
     */
    public StorePlanPrice(long firstPeriodPriceMicros, String firstPeriodFormattedPrice,
            long renewalPriceMicros, String renewalFormattedPrice, String currencyCode) {
        this.firstPeriodPriceMicros = firstPeriodPriceMicros;
        this.firstPeriodFormattedPrice = firstPeriodFormattedPrice;
        this.renewalPriceMicros = renewalPriceMicros;
        this.renewalFormattedPrice = renewalFormattedPrice;
        this.currencyCode = currencyCode;
    }

    /** True when the first period costs less than the renewal (an introductory offer). */
    public final boolean hasIntroductoryPrice() {
        // Only the micros are compared, not the formatted text or the currency. A free first
        // period of 0 against 4_990_000 gives true; equal amounts give false.
        return firstPeriodPriceMicros < renewalPriceMicros;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorePlanPrice)) {
            return false;
        }
        StorePlanPrice price = (StorePlanPrice) other;
        // The two micros amounts compare with ==, and the three strings through y8.j.a. Two prices
        // are equal only when all five fields agree.
        return firstPeriodPriceMicros == price.firstPeriodPriceMicros
                && y8.j.a(firstPeriodFormattedPrice, price.firstPeriodFormattedPrice)
                && renewalPriceMicros == price.renewalPriceMicros
                && y8.j.a(renewalFormattedPrice, price.renewalFormattedPrice)
                && y8.j.a(currencyCode, price.currencyCode);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the amount. Each further field is added
        // after multiplying by 31, with null strings counting as 0.
        int result = Long.hashCode(firstPeriodPriceMicros);
        result = result * 31 + (firstPeriodFormattedPrice == null ? 0 : firstPeriodFormattedPrice.hashCode());
        result = result * 31 + Long.hashCode(renewalPriceMicros);
        result = result * 31 + (renewalFormattedPrice == null ? 0 : renewalFormattedPrice.hashCode());
        return result * 31 + (currencyCode == null ? 0 : currencyCode.hashCode());
    }

    @Override
    public final String toString() {
        return "StorePlanPrice(firstPeriodPriceMicros=" + firstPeriodPriceMicros
                + ", firstPeriodFormattedPrice=" + firstPeriodFormattedPrice
                + ", renewalPriceMicros=" + renewalPriceMicros
                + ", renewalFormattedPrice=" + renewalFormattedPrice
                + ", currencyCode=" + currencyCode + ")";
    }
}
