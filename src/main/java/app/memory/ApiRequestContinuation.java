/*
 * Each instance runs one backend call chosen by label: refresh-token issue, memory deletion, pack
 * download, inference-credential issue, or pack purchase. h rebuilds the instance through o and
 * calls r, which sends the request with ApiClient.sendRequest and checks the reply. r returns a
 * ManagedRefreshToken, a ManagedCredentialIssue, the raw body or k8.l_2.a. The two string fields
 * change role by label: labels 0 and 3 pass accessToken as the fourth sendRequest argument, and
 * labels 1, 2 and 4 pass deviceId there.
 */
package app.memory;

import android.net.Uri;

import java.time.Instant;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Suspend lambda behind several backend requests; {@link #label} selects the request.
 */
public final class ApiRequestContinuation extends q8.i_2 implements x8.p_2 {
    // Depending on the label these carry the auth token, the device id or a language pack id.
    public final String accessToken;
    public final ApiClient client;
    public final String deviceId;
    /**
     * Values 0 to 3 each pick their own request. Any other value runs the pack purchase, and o
     * rebuilds it as 4.
     */
    public final int label;

    /**
     * Both constructors store the same fields; only the order of the first two parameters differs.
     */
    public ApiRequestContinuation(String accessToken, ApiClient client, String deviceId,
            o8.c_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.accessToken = accessToken;
        this.client = client;
        this.deviceId = deviceId;
    }

    public ApiRequestContinuation(ApiClient client, String accessToken, String deviceId,
            o8.c_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.client = client;
        this.accessToken = accessToken;
        this.deviceId = deviceId;
    }

    /**
     * Makes a fresh instance through o and runs r on it with k8.l_2.a. Labels 1 and 4 drop r's
     * value and return k8.l_2.a, the same value r returns for them.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        switch (label) {
            case 0:
                return ((ApiRequestContinuation) o(p1, (o8.c_2) p2)).r(k8.l_2.a);
            case 1: {
                ApiRequestContinuation item = (ApiRequestContinuation) o(p1, (o8.c_2) p2);
                item.r(k8.l_2.a);
                return k8.l_2.a;
            }
            case 2:
                return ((ApiRequestContinuation) o(p1, (o8.c_2) p2)).r(k8.l_2.a);
            case 3:
                return ((ApiRequestContinuation) o(p1, (o8.c_2) p2)).r(k8.l_2.a);
            default: {
                ApiRequestContinuation item = (ApiRequestContinuation) o(p1, (o8.c_2) p2);
                item.r(k8.l_2.a);
                return k8.l_2.a;
            }
        }
    }

    /**
     * Copies client, both strings and label onto a new instance bound to completion; value is not
     * used.
     */
    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        switch (label) {
            case 0:
                return new ApiRequestContinuation(client, accessToken, deviceId, completion, 0);
            case 1:
                return new ApiRequestContinuation(client, accessToken, deviceId, completion, 1);
            case 2:
                return new ApiRequestContinuation(accessToken, client, deviceId, completion, 2);
            case 3:
                return new ApiRequestContinuation(client, accessToken, deviceId, completion, 3);
            default:
                return new ApiRequestContinuation(accessToken, client, deviceId, completion, 4);
        }
    }

    /**
     * Sends the request picked by label. Each branch checks the response with throwJsonError, or
     * with throwMapError for label 1, before the body is read.
     */
    @Override
    public final Object r(Object result) {
        try {
            switch (label) {
                case 0: {
                    w1.c_2.N(result);
                    JSONObject requestBody = new JSONObject().put("device_id", deviceId);
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient, "/v1/credential-refresh-token", "POST",
                            accessToken, requestBody, null, null, 0x30);
                    ApiClient.throwJsonError(apiClient, response);
                    JSONObject json = new JSONObject(response.body);
                    // getString throws JSONException for a missing key. Instant.parse needs an
                    // ISO-8601 instant in UTC with a trailing Z and throws DateTimeParseException
                    // otherwise.
                    return new ManagedRefreshToken(
                            Objects.requireNonNull(json.getString("refresh_token")),
                            Objects.requireNonNull(Instant.parse(json.getString("refresh_token_expires_at"))));
                }
                case 1: {
                    w1.c_2.N(result);
                    ApiClient apiClient = client;
                    // For this label accessToken supplies the device_id query value, and deviceId
                    // goes in the fourth sendRequest argument. The full base URL is parsed only to
                    // obtain the encoded query; for example, a device id "a b" becomes
                    // "device_id=a%20b".
                    String encodedQuery = android.net.Uri.parse(apiClient.baseUrl.concat("/v1/memory")).buildUpon()
                            .appendQueryParameter("device_id", accessToken).build().getEncodedQuery();
                    // When no query comes back the path is plain "/v1/memory"; otherwise the
                    // encoded query follows "?".
                    String path = (encodedQuery == null || encodedQuery.length() == 0) ? "/v1/memory" : "/v1/memory?".concat(encodedQuery);
                    ApiClient.throwMapError(apiClient, ApiClient.sendRequest(client, path, "DELETE", deviceId, null, null, null, 56));
                    return k8.l_2.a;
                }
                case 2: {
                    w1.c_2.N(result);
                    // Here accessToken holds the pack id. Uri.encode escapes characters such as
                    // "/" and spaces, so the id stays one path segment.
                    String path = "/v1/language-packs/" + Uri.encode(accessToken) + "/download";
                    ApiResponse response = ApiClient.sendRequest(client, path, "GET", deviceId, null, null, null, 56);
                    ApiClient.throwJsonError(client, response);
                    // The download body is returned as received, unparsed.
                    return response.body;
                }
                case 3: {
                    w1.c_2.N(result);
                    JSONObject requestBody = new JSONObject().put("device_id", deviceId);
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient, "/v1/inference-credentials", "POST",
                            accessToken, requestBody, null, null, 0x30);
                    ApiClient.throwJsonError(apiClient, response);
                    JSONObject json = new JSONObject(response.body);
                    // All six credential fields are required; a missing one throws JSONException,
                    // and a bad timestamp throws DateTimeParseException.
                    ManagedCredential credential = new ManagedCredential(
                            Objects.requireNonNull(json.getString("base_url")),
                            Objects.requireNonNull(json.getString("api_key")),
                            Objects.requireNonNull(json.getString("model")),
                            Objects.requireNonNull(Instant.parse(json.getString("expires_at"))),
                            Objects.requireNonNull(Instant.parse(json.getString("refresh_after"))),
                            Objects.requireNonNull(json.getString("credential_id")));
                    ManagedRefreshToken renewed = null;
                    // A renewed refresh token is built only when both keys are present; otherwise
                    // renewedRefreshToken is null.
                    if (json.has("refresh_token") && json.has("refresh_token_expires_at")) {
                        renewed = new ManagedRefreshToken(
                                Objects.requireNonNull(json.getString("refresh_token")),
                                Objects.requireNonNull(Instant.parse(json.getString("refresh_token_expires_at"))));
                    }
                    return new ManagedCredentialIssue(credential, renewed);
                }
                default: {
                    w1.c_2.N(result);
                    // Purchase posts an empty JSON object to the pack's URL and returns k8.l_2.a
                    // once throwJsonError has run.
                    String path = "/v1/language-packs/" + Uri.encode(accessToken) + "/purchase";
                    JSONObject requestBody = new JSONObject();
                    ApiResponse response = ApiClient.sendRequest(client, path, "POST", deviceId, requestBody, null, null, 0x30);
                    ApiClient.throwJsonError(client, response);
                    return k8.l_2.a;
                }
            }
        } catch (Throwable thrown) {
            // As in every branch, the original throwable reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the same object is thrown without a
        // ClassCastException.
        throw (T) thrown;
    }
}
