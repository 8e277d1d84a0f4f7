package app.memory;

public final class RequestException extends Exception {

    public final Integer statusCode;

    // Bit 1 of mask drops the status code, bit 4 drops the cause
    public RequestException(Integer statusCode, String message, Throwable cause, int mask) {
        // The cause must be chosen here, because it goes to the Throwable constructor. For
        // example, mask 5 keeps neither the code nor the cause.
        super(message, (mask & 4) != 0 ? null : cause);
        Integer code;
        if ((mask & 1) != 0) {
            code = null;
        } else {
            code = statusCode;
        }
        this.statusCode = code;
    }
}
