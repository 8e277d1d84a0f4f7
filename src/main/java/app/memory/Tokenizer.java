package app.memory;

/** Type of the spill slot ProcessContinuation.tokenizer; ConversionSource runs that method in one step and keeps nothing there. */
public interface Tokenizer {
}
