package app.services;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** A pending result that always yields the status it was created with. */
public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) { super(null); this.status = status; }

    /** @return The Status.
     */
    @Override
    public final ApiResult b(Status status) {
        // The argument is ignored even when it differs from the stored status.
        return this.status;
    }
}
