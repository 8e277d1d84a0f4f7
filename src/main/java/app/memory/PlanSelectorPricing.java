/*
 * Bundles the price strings for a yearly and a monthly plan: first-year and renewal yearly prices,
 * the monthly price, a yearly per-month equivalent and a monthly per-year total. It also holds
 * flags for a yearly intro price and for whether the values came from the store, an optional
 * savings text and an optional discount percent. Equality and hash cover all nine fields.
 */
package app.memory;

public final class PlanSelectorPricing {

    /**
     * Non-null, as are yearlyRenewal, monthly, yearlyMonthlyEquivalent and monthlyYearTotal,
     * because hashCode dereferences each of them.
     */
    public final String yearlyFirst;

    public final String yearlyRenewal;
    public final boolean yearlyHasIntro;

    public final String monthly;

    public final String yearlyMonthlyEquivalent;

    public final String monthlyYearTotal;

    /**
     * Nullable, as is discountPercent; hashCode maps null to 0 for both.
     */
    public final String yearlySavings;

    /**
     * Boxed Integer, so it can be null.
     */
    public final Integer discountPercent;
    public final boolean fromStore;

    public PlanSelectorPricing(String yearlyFirst, String yearlyRenewal, boolean yearlyHasIntro, String monthly, String yearlyMonthlyEquivalent, String monthlyYearTotal, String yearlySavings, Integer discountPercent, boolean fromStore) {
        this.yearlyFirst = yearlyFirst;
        this.yearlyRenewal = yearlyRenewal;
        this.yearlyHasIntro = yearlyHasIntro;
        this.monthly = monthly;
        this.yearlyMonthlyEquivalent = yearlyMonthlyEquivalent;
        this.monthlyYearTotal = monthlyYearTotal;
        this.yearlySavings = yearlySavings;
        this.discountPercent = discountPercent;
        this.fromStore = fromStore;
    }

    /**
     * Checks fields in declaration order and returns at the first mismatch. Booleans compare with
     * ==, and the other fields go through y8.j.a.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanSelectorPricing)) {
            return false;
        }
        PlanSelectorPricing planSelectorPricing = (PlanSelectorPricing) obj;
        if (!y8.j.a(this.yearlyFirst, planSelectorPricing.yearlyFirst)) {
            return false;
        }
        if (!y8.j.a(this.yearlyRenewal, planSelectorPricing.yearlyRenewal)) {
            return false;
        }
        if (this.yearlyHasIntro != planSelectorPricing.yearlyHasIntro) {
            return false;
        }
        if (!y8.j.a(this.monthly, planSelectorPricing.monthly)) {
            return false;
        }
        if (!y8.j.a(this.yearlyMonthlyEquivalent, planSelectorPricing.yearlyMonthlyEquivalent)) {
            return false;
        }
        if (!y8.j.a(this.monthlyYearTotal, planSelectorPricing.monthlyYearTotal)) {
            return false;
        }
        if (!y8.j.a(this.yearlySavings, planSelectorPricing.yearlySavings)) {
            return false;
        }
        if (!y8.j.a(this.discountPercent, planSelectorPricing.discountPercent)) {
            return false;
        }
        return this.fromStore == planSelectorPricing.fromStore;
    }

    public int hashCode() {
        // Folds fields in declaration order, each step computing running * 31 + field hash. A
        // boolean contributes 1231 for true and 1237 for false.
        return (((((((((((((((this.yearlyFirst.hashCode() * 31) + this.yearlyRenewal.hashCode()) * 31) + Boolean.hashCode(this.yearlyHasIntro)) * 31) + this.monthly.hashCode()) * 31) + this.yearlyMonthlyEquivalent.hashCode()) * 31) + this.monthlyYearTotal.hashCode()) * 31) + (this.yearlySavings == null ? 0 : this.yearlySavings.hashCode())) * 31) + (this.discountPercent != null ? this.discountPercent.hashCode() : 0)) * 31) + Boolean.hashCode(this.fromStore);
    }

    public String toString() {
        return "PlanSelectorPricing(yearlyFirst=" + this.yearlyFirst + ", yearlyRenewal=" + this.yearlyRenewal + ", yearlyHasIntro=" + this.yearlyHasIntro + ", monthly=" + this.monthly + ", yearlyMonthlyEquivalent=" + this.yearlyMonthlyEquivalent + ", monthlyYearTotal=" + this.monthlyYearTotal + ", yearlySavings=" + this.yearlySavings + ", discountPercent=" + this.discountPercent + ", fromStore=" + this.fromStore + ")";
    }
}
