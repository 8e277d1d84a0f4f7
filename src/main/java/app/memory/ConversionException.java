package app.memory;

/**
 * A conversion that could not produce text: reason is the failure kind the keyboard classifies
 * ("network", "provider", "invalid_output", ...).
 */
public final class ConversionException extends Exception {
    public final String reason;

    public ConversionException(String message, String reason) {
        super(message);
        this.reason = reason;
    }
}
