package app.memory;

/**
 * The entitlement a session has (credits, subscription) as the suspended refreshEntitlement and
 * signInWithDeviceCode keep it across a suspension point (SetupContinuation, SyncContinuation3).
 * CreditsState reads it as a WalletSummary; the continuations only hold it.
 */
public final class Entitlement {
}
