package app.memory;

/** Type of the spill slots ExplainContinuation.entry and LexiconContinuation.entry; ConversionSource runs those methods in one step and keeps nothing there. */
public interface PersonalMemoryEntry {
}
