/*
 * Three step states in declaration order: finished, current, and still pending.
 */
package app.settings;

public enum StepState {
    DONE,

    CURRENT,

    PENDING
}
