package app.memory;

/** Type of the spill slot LexiconContinuation.ime; ConversionSource runs that method in one step and keeps nothing there. */
public interface ContextManager {
}
