/*
 * Fifteen conversion states covering in-progress steps, completion, cancellation, nothing-to-do
 * cases, required user action and failures.
 */
package app.memory;

public enum ConversionStatus {
    PROCESSING,
    REQUEST_IN_FLIGHT,
    COMPLETED,
    REPLACEMENT_SENT,
    CANCELLED,
    NOTHING_TO_CONVERT,
    UNCHANGED,
    NO_RECONVERSION_ALTERNATIVE,
    TEXT_CHANGED,
    SELECTION_REQUIRED,
    SETUP_REQUIRED,
    UPDATE_REQUIRED,
    NETWORK_FAILED,
    AI_SERVICE_FAILED,
    REPLACEMENT_FAILED
}
