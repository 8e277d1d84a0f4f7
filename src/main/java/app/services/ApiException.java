/*
 * Wraps a Status in a checked exception that keeps the status and builds its message from the
 * status code and text.
 */
package app.services;

import com.google.android.gms.common.api.Status;

/** Exception carrying a Status; the message is "code: message". */
public class ApiException extends Exception {
    public final Status status;
    public ApiException(Status status) { super(formatMessage(status)); this.status = status; }

    private static String formatMessage(Status status) {
        int code = status.g;
        String message = status.h;
        if (message == null) message = "";
        // The builder is sized to the exact final length; code 8 with null text yields the message
        // "8: ".
        return (new StringBuilder(String.valueOf(code).length() + 2 + String.valueOf(message).length())).append(code).append(": ").append(message).toString();
    }
}
