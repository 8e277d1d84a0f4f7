/*
 * Exception that carries an int code and an optional detail string alongside its message.
 */
package app.memory;

public final class CodedException extends Exception {
    public final int code;
    public final String detail;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
        // The two-argument form always leaves detail null.
        this.detail = null;
    }

    public CodedException(String message, int code, String detail) {
        super(message);
        this.code = code;
        this.detail = detail;
    }
}
