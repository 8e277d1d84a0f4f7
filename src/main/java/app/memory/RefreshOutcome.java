/*
 * Result of a refresh: success, balance used up, or failure.
 */
package app.memory;

public enum RefreshOutcome {
    REFRESHED,
    BALANCE_EXHAUSTED,
    FAILED
}
