package remote;

import java.io.IOException;

import app.memory.ApiClient;
import app.memory.ApiException;
import app.memory.ApiResponse;

/**
 * The backend calls made from background consent work, over the app's ApiClient.
 */
public final class RemoteClient {
    public final ApiClient api;

    public RemoteClient() {
        this.api = new ApiClient();
    }

    /**
     * Records on the server that the signed-in user changed their analytics consent (the server
     * reads the current choice from the consent headers ApiClient sends with every request).
     */
    public final void recordAnalyticsConsent(String token) throws IOException, ApiException {
        ApiResponse response = ApiClient.sendRequest(api, "/v1/analytics/consent", "POST", token, null, null, null, 0x38);
        ApiClient.throwJsonError(api, response);
    }
}
