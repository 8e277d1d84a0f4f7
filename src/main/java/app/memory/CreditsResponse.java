package app.memory;

/**
 * The wallet answer of a refresh, as the suspended refresh keeps it across a suspension point
 * (SampleContinuation). CreditsState reads it as a WalletSummary; the continuation only holds it.
 */
public final class CreditsResponse {
}
