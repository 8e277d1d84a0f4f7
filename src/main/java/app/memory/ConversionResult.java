package app.memory;

/**
 * Type of the continuation spill slot SyncStepContinuation.L$5. The ConversionSource methods that own these
 * continuations run in one step and spill no local there, so it needs no members.
 */
public interface ConversionResult {
}
