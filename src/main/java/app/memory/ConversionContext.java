package app.memory;

/** Type of the spill slot ResumeContinuation.savedContext; ConversionSource runs that method in one step and keeps nothing there. */
public interface ConversionContext {
}
