package app.memory;

import android.content.Context;
import android.util.Log;

import java.time.Instant;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import app.core.AppComponents;
import app.util.ClipKind;

/**
 * Sets up the managed AI service for the keyboard: asks the backend for a fresh inference
 * credential for the signed-in account and this device (POST /v1/inference-credentials) and
 * stores it encrypted, where AppSettings2 picks it up. The backend decides whether the account may
 * have one; an account without credits gets BALANCE_EXHAUSTED.
 */
public final class ImeSetupHelper {
    public final Context context;

    public ImeSetupHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Blocking: runs the request on the calling thread. */
    public final RefreshOutcome refreshCredential() {
        AppComponents identity = new AppComponents(context, 23);
        NativeSession session = identity.parseStoredProfile();
        if (session == null) {
            return RefreshOutcome.FAILED;
        }
        String deviceId = identity.getOrCreateDeviceId();
        ApiClient api = new ApiClient();
        try {
            ApiResponse response = ApiClient.sendRequest(api, "/v1/inference-credentials", "POST", session.token,
                    new JSONObject().put("device_id", deviceId), null, null, 0x30);
            if (response.status == 402) {
                return RefreshOutcome.BALANCE_EXHAUSTED;
            }
            ApiClient.throwJsonError(api, response);
            JSONObject json = new JSONObject(response.body);
            ManagedCredential credential = new ManagedCredential(
                    Objects.requireNonNull(json.getString("base_url")),
                    Objects.requireNonNull(json.getString("api_key")),
                    Objects.requireNonNull(json.getString("model")),
                    Objects.requireNonNull(Instant.parse(json.getString("expires_at"))),
                    Objects.requireNonNull(Instant.parse(json.getString("refresh_after"))),
                    Objects.requireNonNull(json.getString("credential_id")));
            new ClipKind(context).saveCredential(credential);
            return RefreshOutcome.REFRESHED;
        } catch (ApiException e) {
            String detail = e.detail == null ? "" : e.detail.toLowerCase(Locale.ROOT);
            if (e.code == 402 || detail.contains("balance") || detail.contains("credits")) {
                return RefreshOutcome.BALANCE_EXHAUSTED;
            }
            Log.w("ImeSetupHelper", "Managed credential refresh rejected: " + e.code);
            return RefreshOutcome.FAILED;
        } catch (Exception e) {
            Log.w("ImeSetupHelper", "Managed credential refresh failed", e);
            return RefreshOutcome.FAILED;
        }
    }

    /** The suspend-call form: runs the refresh and returns its RefreshOutcome. */
    public static Object runSetup(ImeSetupHelper helper, q8.c_2 continuation) {
        return helper.refreshCredential();
    }
}
