package app.memory;

/** Type of the spill slot SyncStepContinuation.L$4; ConversionSource runs that method in one step and keeps nothing there. */
public interface ConversionSession {
}
