/*
 * Checked exception that carries an integer code and a detail string beside the message.
 */
package app.memory;

public final class ApiException extends Exception {
    public final int code;

    public final String detail;

    public ApiException(String detail, int code, String message) {
        super(message);
        this.code = code;
        this.detail = detail;
    }
}
