/*
 * Enumerates two product kinds, each declared with a pair of string codes.
 */
package app.memory;

public enum ProductType {
    SUBSCRIPTION("subs", "subscription"),
    ONE_TIME("inapp", "inapp");

    ProductType(String storeCode, String billingProductType) {
    }
}
