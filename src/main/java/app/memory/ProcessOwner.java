package app.memory;

/**
 * Something that processes a stored session step by step, resumed by SuspendContinuation4.
 */
public interface ProcessOwner {
    Object process(Object input, q8.c_2 continuation);
}
