package app.memory;

/** Type of the spill slot ExplainContinuation.sessionEntry; ConversionSource runs that method in one step and keeps nothing there. */
public interface SessionEntry {
}
