package app.memory;

/** Type of the spill slot FetchContinuation.L$1; ConversionSource runs that method in one step and keeps nothing there. */
public interface AiRequest {
}
