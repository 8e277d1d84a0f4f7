/*
 * Three conditions blocking a subscription: update, balance, connection.
 */
package app.memory;

public enum SubscriptionBlocker {
    UPDATE_REQUIRED,
    BALANCE_EXHAUSTED,
    CONNECTION_FAILED
}
