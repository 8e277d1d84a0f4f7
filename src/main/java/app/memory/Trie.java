package app.memory;

/** Type of the spill slot ProcessContinuation.trie; ConversionSource runs that method in one step and keeps nothing there. */
public interface Trie {
}
