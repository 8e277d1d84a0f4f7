/*
 * Runs one of three network jobs, chosen by task. Task 0 fetches the client version policy into a
 * ClientPolicy. Task 1 requests a device code and returns a DeviceCodeGrant. Any other value
 * refreshes the conversion config held by ConvertConfigStore and returns whether a 2xx response
 * arrived. h makes a fresh instance through o, keeping client and task, and runs r on it. Every
 * Throwable from r is rethrown unchanged through sneakyThrow.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.core.ThrowHelpers;

public final class RemoteConfigLoader extends q8.i_2 implements x8.p_2 {
    /**
     * Any value other than 0 or 1 runs the config refresh in h, o and r.
     */
    public final int task;
    public final ApiClient client;

    public RemoteConfigLoader(ApiClient client, o8.c_2 completion, int task) {
        super(2, completion);
        this.task = task;
        this.client = client;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The three branches behave the same way: o copies this loader with the new continuation,
        // and r then starts the copy.
        switch (this.task) {
            case 0:
                RemoteConfigLoader runnable = (RemoteConfigLoader) o(obj, (o8.c_2) obj2);
                return runnable.r(k8.l_2.a);
            case 1:
                RemoteConfigLoader runnable2 = (RemoteConfigLoader) o(obj, (o8.c_2) obj2);
                return runnable2.r(k8.l_2.a);
            default:
                RemoteConfigLoader runnable3 = (RemoteConfigLoader) o(obj, (o8.c_2) obj2);
                return runnable3.r(k8.l_2.a);
        }
    }

    @Override
    public final o8.c_2 o(Object obj, o8.c_2 continuation) {
        switch (this.task) {
            case 0:
                return new RemoteConfigLoader(this.client, continuation, 0);
            case 1:
                return new RemoteConfigLoader(this.client, continuation, 1);
            default:
                return new RemoteConfigLoader(this.client, continuation, 2);
        }
    }

    @Override
    public final Object r(Object obj) {
        try {
            Object obj2 = null;
            switch (this.task) {
                case 0: {
                    w1.c_2.N(obj);
                    ApiClient apiClient = this.client;
                    // The response must pass ApiClient.throwJsonError before it is parsed. After
                    // that, getString and getInt throw JSONException on a missing or mistyped key,
                    // and the exception leaves r through the catch below.
                    ApiResponse sendRequest = ApiClient.sendRequest(apiClient, "/v1/client-policy", "GET", null, null, null, null, 60);
                    ApiClient.throwJsonError(apiClient, sendRequest);
                    JSONObject jSONObject = new JSONObject(sendRequest.body);
                    String optString = jSONObject.getString("status");
                    if (optString != null) {
                        // Compares the hash first and then the text, so only the exact strings
                        // update_available, update_required and supported are accepted. Any other
                        // value, such as "Supported", reaches throwIllegalStateMessage.
                        int hashCode = optString.hashCode();
                        VersionStatus status;
                        if (hashCode == -1205004589 && optString.equals("update_available")) {
                            status = VersionStatus.UPDATE_AVAILABLE;
                        } else if (hashCode == -1101072811 && optString.equals("update_required")) {
                            status = VersionStatus.UPDATE_REQUIRED;
                        } else if (hashCode == -19802962 && optString.equals("supported")) {
                            status = VersionStatus.SUPPORTED;
                        } else {
                            ThrowHelpers.throwIllegalStateMessage("Unknown client policy status");
                            return obj2;
                        }
                        return new ClientPolicy(status, jSONObject.getInt("minimum_build"), jSONObject.getInt("latest_build"), jSONObject.getInt("minimum_api_version"), jSONObject.getString("policy_version"), jSONObject.getString("update_url"));
                    }
                    ThrowHelpers.throwIllegalStateMessage("Unknown client policy status");
                    return obj2;
                }
                case 1: {
                    w1.c_2.N(obj);
                    ApiClient apiClient2 = this.client;
                    ApiResponse sendRequest2 = ApiClient.sendRequest(apiClient2, "/api/auth/device/code", "POST", null, new JSONObject().put("client_id", "YOUR_CLIENT_ID"), null, null, 52);
                    ApiClient.throwJsonError(apiClient2, sendRequest2);
                    JSONObject jSONObject2 = new JSONObject(sendRequest2.body);
                    String optString2 = jSONObject2.getString("device_code");
                    String optString3 = jSONObject2.getString("user_code");
                    // Prefers verification_uri_complete. optString returns an empty string when
                    // that key is absent. If g9.l_2.G0 returns true for the value,
                    // verification_uri is read instead, and that key must then exist.
                    String str3 = jSONObject2.optString("verification_uri_complete");
                    if (g9.l_2.G0(str3)) {
                        str3 = null;
                    }
                    if (str3 == null) {
                        str3 = jSONObject2.getString("verification_uri");
                    }
                    int optInt = jSONObject2.optInt("interval", 5);
                    // The poll interval defaults to 5 and is raised to at least 1, so a server
                    // value of 0 or -3 becomes 1. expires_in defaults to 600 and has no bound.
                    if (optInt < 1) {
                        optInt = 1;
                    }
                    return new DeviceCodeGrant(optInt, jSONObject2.optInt("expires_in", 600), optString2, optString3, str3);
                }
                default: {
                    w1.c_2.N(obj);
                    AtomicReference cachedConfig = ConvertConfigStore.cachedConfig;
                    Context context = ConvertConfigStore.context;
                    if (context != null) {
                        // A check recorded within the last 30000 ms returns false without a
                        // request. For example, a check 12 seconds ago gives 12000 < 30000, so no
                        // call is made. A stored 0 counts as never checked. With no Context set,
                        // both this throttle and the ETag lookup are skipped.
                        long checkedAt = context.getSharedPreferences("convert_config_meta", 0).getLong("checked_at", 0L);
                        if (checkedAt > 0L && System.currentTimeMillis() - checkedAt < 30000L) {
                            return Boolean.FALSE;
                        }
                    }
                    Context context2 = ConvertConfigStore.context;
                    String etag = null;
                    if (context2 != null) {
                        String str = context2.getSharedPreferences("convert_config_meta", 0).getString("etag", null);
                        if (str != null && !g9.l_2.G0(str)) {
                            etag = str;
                        }
                    }
                    Map headers;
                    // With an ETag, If-None-Match makes the request conditional, so an unchanged
                    // config can come back as 304 without a body. Without an ETag, l8.t_2.g is
                    // passed as the header map.
                    if (etag != null) {
                        headers = Collections.singletonMap("If-None-Match", etag);
                    } else {
                        headers = l8.t_2.g;
                    }
                    ApiResponse sendRequest3 = ApiClient.sendRequest(this.client, "/v1/convert-config", "GET", null, null, null, headers, 28);
                    int i3 = sendRequest3.status;
                    boolean updated;
                    // On 304, only checked_at and fetched_at are refreshed and false is returned.
                    // cachedConfig and the config file stay as they were.
                    if (i3 == 304) {
                        Context context3 = ConvertConfigStore.context;
                        if (context3 != null) {
                            long currentTimeMillis2 = System.currentTimeMillis();
                            context3.getSharedPreferences("convert_config_meta", 0).edit()
                                    .putLong("checked_at", currentTimeMillis2)
                                    .putLong("fetched_at", currentTimeMillis2).apply();
                        }
                        updated = false;
                    } else if (i3 >= 200 && i3 < 300) {
                        String str4 = sendRequest3.body;
                        String str5 = sendRequest3.etag;
                        // Parsing happens before any cache, file or preference write, so if
                        // parseConfig throws, the stored state is unchanged.
                        ConvertConfigDocument parseConfig = ConvertConfigStore.parseConfig(str4);
                        Context context4 = ConvertConfigStore.context;
                        long currentTimeMillis3 = System.currentTimeMillis();
                        // A fetched config older than the local one is not stored
                        boolean olderThanLocal = false;
                        if (context4 != null) {
                            ConvertConfigDocument loadConfig = ConvertConfigStore.loadConfig();
                            // A download with a lower configVersion than the document from
                            // loadConfig, for example 3 against 5, is not applied. The loaded
                            // document stays in cachedConfig, the config file is deleted,
                            // cachedModified becomes -1, and the ETag is removed so the next
                            // request is unconditional.
                            if (parseConfig.configVersion < loadConfig.configVersion) {
                                ConvertConfigStore.cachedConfig.set(loadConfig);
                                try {
                                    File file = new File(context4.getFilesDir(), "convert-config-v1.json");
                                    file.delete();
                                } catch (Throwable unused) {
                                }
                                ConvertConfigStore.cachedModified = -1L;
                                context4.getSharedPreferences("convert_config_meta", 0).edit()
                                        .putLong("checked_at", currentTimeMillis3).remove("etag").apply();
                                olderThanLocal = true;
                            }
                        }
                        if (!olderThanLocal) {
                            ConvertConfigStore.cachedConfig.set(parseConfig);
                            if (context4 != null) {
                                File file2 = new File(context4.getFilesDir(), "convert-config-v1.json");
                                // The body is stored through v8.g_2.l before the file's
                                // modification time is read into cachedModified, so cachedModified
                                // reflects this write.
                                v8.g_2.l(file2, str4, g9.a_2.a);
                                ConvertConfigStore.cachedModified = file2.lastModified();
                                SharedPreferences.Editor edit3 = context4.getSharedPreferences("convert_config_meta", 0)
                                        .edit().putLong("fetched_at", currentTimeMillis3)
                                        .putLong("checked_at", currentTimeMillis3);
                                // A new ETag replaces the stored one. When the response has none,
                                // or g9.l_2.G0 returns true for it, the old ETag is removed so
                                // later requests are not made conditional on the previous config.
                                if (str5 != null && !g9.l_2.G0(str5)) {
                                    edit3.putString("etag", str5);
                                } else {
                                    edit3.remove("etag");
                                }
                                edit3.apply();
                            }
                        }
                        // Any 2xx returns true, including the case where the download was older
                        // than the local config and was discarded.
                        updated = true;
                    } else {
                        // Other statuses return false and leave the cache, the file and the
                        // preferences untouched.
                        updated = false;
                    }
                    return updated;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets checked exceptions such as JSONException leave
     * r, which declares none, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
