package app.memory;


/**
 * Looks up the session token of a device-code sign-in by its device code (one poll of
 * /api/auth/device/token through ApiClient.lookup).
 */
public final class KeyLookup {
    public final ApiClient client;

    public KeyLookup(ApiClient client) {
        this.client = client;
    }

    /** Suspends until the poll answers; the result is what ApiClient.lookup gives. */
    public final Object lookup(String key, o8.c_2 continuation) {
        return client.lookup(key, new LookupContinuation(continuation));
    }
}
