package app.memory;

/**
 * The credits shown before a refresh, as the suspended refresh keeps it across a suspension
 * point (SampleContinuation) to compare with the answer. CreditsState compares AccountState
 * values instead; the continuation only holds it.
 */
public final class CreditsSnapshot {
}
