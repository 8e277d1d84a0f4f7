package app.memory;

import android.content.Context;

/**
 * Reads the entitlement snapshot a purchase is reported with: the current settings state (service
 * mode, provider, consent and languages) that analytics events describe. One snapshot serves both
 * the "opened" and the "completed" event of a purchase, so they report the same data.
 */
public final class EntitlementReader {
    private final Context context;

    public EntitlementReader(Context context) {
        this.context = context;
    }

    public final AppSettings snapshot() {
        return new AppSettings2(context).buildSettingsState();
    }
}
