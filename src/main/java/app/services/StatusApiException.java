/*
 * Final ApiException subtype that adds nothing to the inherited status and message.
 */
package app.services;

import com.google.android.gms.common.api.Status;

public final class StatusApiException extends ApiException {
    public StatusApiException(Status status) {
        super(status);
    }
}
