/*
 * Lists the three payment channels through which a subscription can be billed.
 */
package app.memory;

public enum BillingProvider {
    STRIPE,
    APPLE_APP_STORE,
    GOOGLE_PLAY
}
