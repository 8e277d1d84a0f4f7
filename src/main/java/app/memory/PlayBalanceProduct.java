/*
 * Holds one store product for the balance screen as a value object: the store's id and type,
 * display text, formatted price, and the raw amount with its currency. Equality and hashing cover
 * all seven fields.
 */
package app.memory;

/**
 * A Google Play product offered on the balance screen: a credit pack (one-time) or a
 * subscription plan, with the price as the store formats it.
 */
public final class PlayBalanceProduct {
    public final String productId;
    public final ProductType productType;
    public final String title;
    public final String description;
    public final String formattedPrice;
    /**
     * Amount in micros, as Google Play Billing reports it, where one million micros is one
     * currency unit; for example 4990000 is 4.99.
     */
    public final long priceMicros;
    public final String currencyCode;

    public PlayBalanceProduct(String productId, ProductType productType, String title, String description,
            String formattedPrice, long priceMicros, String currencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayBalanceProduct)) {
            return false;
        }
        PlayBalanceProduct product = (PlayBalanceProduct) other;
        // productType is compared with ==, since enum constants are identities; the rest go
        // through y8.j.a or ==.
        return y8.j.a(productId, product.productId) && productType == product.productType
                && y8.j.a(title, product.title) && y8.j.a(description, product.description)
                && y8.j.a(formattedPrice, product.formattedPrice) && priceMicros == product.priceMicros
                && y8.j.a(currencyCode, product.currencyCode);
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0. Each step multiplies the running value by 31 before adding
        // the next field, so the order of the fields changes the hash.
        int result = productId == null ? 0 : productId.hashCode();
        result = result * 31 + (productType == null ? 0 : productType.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (formattedPrice == null ? 0 : formattedPrice.hashCode());
        // Long.hashCode combines the high and low 32 bits of the amount.
        result = result * 31 + Long.hashCode(priceMicros);
        return result * 31 + (currencyCode == null ? 0 : currencyCode.hashCode());
    }

    @Override
    public final String toString() {
        return "PlayBalanceProduct(productId=" + productId + ", productType=" + productType + ", title=" + title
                + ", description=" + description + ", formattedPrice=" + formattedPrice + ", priceMicros="
                + priceMicros + ", currencyCode=" + currencyCode + ")";
    }
}
