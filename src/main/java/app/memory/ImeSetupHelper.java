package app.memory;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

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
            // The request and its answer are the first commit's (ApiRequestContinuation label 3); an
            // account without credits is refused with 402 there.
            ManagedCredentialIssue issue = (ManagedCredentialIssue) new ApiRequestContinuation(api, session.token,
                    deviceId, null, 3).r(k8.l_2.a);
            ManagedCredential credential = issue.credential;
            new ClipKind(context).saveCredential(credential);
            return RefreshOutcome.REFRESHED;
        } catch (Exception failure) {
            if (!(failure instanceof ApiException)) {
                Log.w("ImeSetupHelper", "Managed credential refresh failed", failure);
                return RefreshOutcome.FAILED;
            }
            ApiException e = (ApiException) failure;
            String detail = e.detail == null ? "" : e.detail.toLowerCase(Locale.ROOT);
            if (e.code == 402 || detail.contains("balance") || detail.contains("credits")) {
                return RefreshOutcome.BALANCE_EXHAUSTED;
            }
            Log.w("ImeSetupHelper", "Managed credential refresh rejected: " + e.code);
            return RefreshOutcome.FAILED;
        }
    }

    /** The suspend-call form: runs the refresh and returns its RefreshOutcome. */
    public static Object runSetup(ImeSetupHelper helper, q8.c_2 continuation) {
        return helper.refreshCredential();
    }
}
