package app.memory;

/**
 * Type of the continuation spill slot ExplainContinuation.entry, LexiconContinuation.entry. The ConversionSource methods that own these
 * continuations run in one step and spill no local there, so it needs no members.
 */
public interface PersonalMemoryEntry {
}
