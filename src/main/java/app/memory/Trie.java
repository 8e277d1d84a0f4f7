package app.memory;

/**
 * Type of the continuation spill slot ProcessContinuation.trie. The ConversionSource methods that own these
 * continuations run in one step and spill no local there, so it needs no members.
 */
public interface Trie {
}
