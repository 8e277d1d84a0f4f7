/*
 * Exception whose reason and retryable values can be forced by a flags int instead of taken from
 * the arguments.
 */
package app.memory;

public final class OutputException extends Exception {
    public final String reason;
    public final boolean retryable;

    // Bit 2 of flags selects the default reason, bit 4 the default retryable value.
    public OutputException(int flags, String message, String reason, boolean retryable) {
        super(message);
        String resolvedReason = reason;
        // Example: flags 6 gives reason invalid_output and retryable false whatever was passed.
        // Flags 0 keeps both arguments, and bit 1 is never read.
        resolvedReason = (flags & 2) != 0 ? "invalid_output" : resolvedReason;
        boolean resolvedRetryable = retryable;
        resolvedRetryable = (flags & 4) != 0 ? false : resolvedRetryable;
        this.reason = resolvedReason;
        this.retryable = resolvedRetryable;
    }
}
