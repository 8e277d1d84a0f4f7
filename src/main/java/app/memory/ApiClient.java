/*
 * Builds HTTP requests against a base address, sends them, and turns failed responses into
 * ApiException. sendRequest builds the body and headers, runs the call on HttpClients.shared, and
 * packs the status, body, set-auth-token header and ETag into an ApiResponse. throwJsonError and
 * throwMapError read such a response and throw only when the status is outside 200 to 299. Every
 * other method passes a new block object that holds this client to i9.a0_2.A with p9.d_2.i and the
 * caller's continuation.
 */
package app.memory;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ApiClient {
    /**
     * Built once in the static initializer and attached to every request body that comes from
     * rawBody or json.
     */
    public static final r9.t_2 jsonMediaType;
    /**
     * Read per instance from the unimetype.backend system property, with a default. sendRequest
     * appends the path with nothing in between, so any separating slash has to come from the path.
     */
    public final String baseUrl;

    static {
        Pattern pattern = r9.t_2.c;
        jsonMediaType = r9.c_2.i("application/json; charset=utf-8");
    }

    public ApiClient() {
        this.baseUrl = System.getProperty("unimetype.backend", "https://service.example");
    }

    /**
     * The body is parsed as a JSONObject. The code is taken from "code", or is built by a0.b_2.m
     * from "http_" and the status when that field is null or G0 holds for it. The message comes
     * from "message" and otherwise repeats the code. Example: status 503 with a malformed body has
     * no JSON, so both code and message come from "http_" and 503.
     */
    public static final void throwJsonError(ApiClient client, ApiResponse response) throws ApiException {
        Object parsed;
        // Throws NullPointerException for a null client before the response is touched.
        client.getClass();
        int status = response.status;
        if (status < 200 || status >= 300) {
            try {
                String body = response.body;
                parsed = new JSONObject(body);
            } catch (Throwable th) {
                parsed = new k8.f_2(th);
            }
            JSONObject json = parsed instanceof k8.f_2 ? null : (JSONObject) parsed;
            String code = json != null ? json.optString("code") : null;
            if (code == null) {
                code = a0.b_2.m("http_", status);
            } else if (g9.l_2.G0(code)) {
                code = a0.b_2.m("http_", status);
            }
            String message = json != null ? json.optString("message") : null;
            if (message == null) {
                message = code;
            } else if (g9.l_2.G0(message)) {
                message = code;
            }
            throw new ApiException(code, status, message);
        }
    }

    /**
     * Same fallback rules as throwJsonError, but the body is read as a generic map instead
     * of a JSONObject.
     */
    public static final void throwMapError(ApiClient client, ApiResponse response) throws ApiException {
        Object parsed;
        client.getClass();
        int status = response.status;
        if (status < 200 || status >= 300) {
            try {
                String body = response.body;
                i7.p_2 parser = new i7.p_2(body);
                parser.l();
                Serializable value;
                // If the parser position is already at the end of the body, no value is read and
                // the fallbacks apply.
                if (parser.a >= body.length()) {
                    value = null;
                } else {
                    value = parser.h();
                    parser.l();
                }
                Map map = null;
                // A value that is not a map is treated the same as an unparseable body.
                if (value instanceof Map) {
                    map = (Map) value;
                }
                parsed = map;
            } catch (Throwable th) {
                parsed = new k8.f_2(th);
            }
            Map map = parsed instanceof k8.f_2 ? null : (Map) parsed;
            Object codeValue = map != null ? map.get("code") : null;
            String code = codeValue instanceof String ? (String) codeValue : codeValue != null ? codeValue.toString() : null;
            if (code == null) {
                code = a0.b_2.m("http_", status);
            } else if (g9.l_2.G0(code)) {
                code = a0.b_2.m("http_", status);
            }
            Object messageValue = map != null ? map.get("message") : null;
            String message = messageValue instanceof String ? (String) messageValue : messageValue != null ? messageValue.toString() : null;
            if (message == null) {
                message = code;
            } else if (g9.l_2.G0(message)) {
                message = code;
            }
            throw new ApiException(code, status, message);
        }
    }

    /**
     * Bit 4 of mask nulls optionalFirst, bit 8 nulls optionalSecond and bit 16 nulls
     * optionalThird. Example: mask 12 drops the first two and keeps optionalThird. ClipboardUpload
     * receives first, second, the three optional values, third, client and path, in that order.
     */
    public static Object callApi$default(ApiClient client, String path, String first, String optionalFirst, String optionalSecond, String optionalThird, String second, String third, q8.c_2 continuation, int mask) {
        String thirdArg;
        String fourthArg;
        String fifthArg;
        if ((mask & 4) != 0) {
            thirdArg = null;
        } else {
            thirdArg = optionalFirst;
        }
        if ((mask & 8) != 0) {
            fourthArg = null;
        } else {
            fourthArg = optionalSecond;
        }
        if ((mask & 16) != 0) {
            fifthArg = null;
        } else {
            fifthArg = optionalThird;
        }
        client.getClass();
        p9.e_2 defaultDispatcher = i9.j0_2.a;
        return i9.a0_2.A(p9.d_2.i, new ClipboardUpload(first, second, thirdArg, fourthArg, fifthArg, third, client, path, null), continuation);
    }

    /**
     * first and second swap order when handed to ApiRequestContinuation.
     */
    public static Object submitAsync(ApiClient client, String first, String second, LexiconSyncContinuation continuation) {
        client.getClass();
        p9.e_2 defaultDispatcher = i9.j0_2.a;
        Object result = i9.a0_2.A(p9.d_2.i, new ApiRequestContinuation(client, second, first, null, 1), continuation);
        // A suspended result is passed through. Any finished result is replaced by k8.l_2.a, so
        // ApiRequestContinuation's own value is not returned from here.
        if (result == p8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return k8.l_2.a;
    }

    /**
     * Example: mask 0x2C clears token and json and swaps headers for l8.t_2.g, while rawBody is
     * still sent.
     */
    public static ApiResponse sendRequest(ApiClient client, String path, String method, String token, JSONObject json, String rawBody, Map headers, int mask) throws IOException {
        // Stays null and is used when the ETag header is absent or G0 holds for it.
        String missingEtag = null;
        // Bits of the mask mark arguments that take their default value.
        if ((mask & 4) != 0) {
            token = null;
        }
        if ((mask & 8) != 0) {
            json = null;
        }
        if ((mask & 0x10) != 0) {
            rawBody = null;
        }
        if ((mask & 0x20) != 0) {
            headers = l8.t_2.g;
        }
        client.getClass();
        String emptyBody = "";
        r9.t_2 mediaType = jsonMediaType;
        r9.x_2 requestBody;
        // rawBody wins over json when both are given. With neither, only the exact upper-case
        // strings POST, PUT and PATCH get an empty body with no media type; any other method sends
        // no body.
        if (rawBody != null) {
            requestBody = r9.c_2.e(rawBody, mediaType);
        } else if (json != null) {
            String jsonText = json.toString();
            requestBody = r9.c_2.e(jsonText, mediaType);
        } else {
            requestBody = !method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH") ? null : r9.c_2.e("", null);
        }
        p2.q_2 builder = new p2.q_2();
        builder.o(client.baseUrl.concat(path));
        builder.m(method, requestBody);
        builder.k("Accept", "application/json");
        // With no context, currentLocale resolves to the JVM default locale.
        String languageTag = LanguageResolver.currentLocale(null).toLanguageTag();
        builder.k("Accept-Language", languageTag);
        builder.k("X-Client-Platform", "android");
        builder.k("X-Client-Build", "42");
        builder.k("X-API-Version", "2");
        String channel = g9.l_2.a1("direct").toString();
        // An empty channel text becomes stable, so this header is never sent empty.
        builder.k("X-Client-Channel", channel.length() == 0 ? "stable" : channel);
        // Headers are added in this order: built-in headers, ClientHeaders extras, Authorization
        // when a token is given, then the caller's map. Keys and values are cast to String, so any
        // other type fails with ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) ClientHeaders.INSTANCE.extraHeaders().entrySet()) {
            builder.k((String) entry.getKey(), (String) entry.getValue());
        }
        if (token != null) {
            builder.k("Authorization", "Bearer ".concat(token));
        }
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            builder.k((String) entry.getKey(), (String) entry.getValue());
        }
        r9.v_2 httpClient = HttpClients.shared;
        k.b_2 request = builder.e();
        r9.z_2 httpResponse = new v9.i_2(httpClient, request).f();
        ApiResponse apiResponse;
        try {
            r9.b0_2 responseBody = httpResponse.m;
            String text;
            if (responseBody != null) {
                text = responseBody.h();
            } else {
                text = null;
            }
            // A missing body becomes an empty string, so the error parsers always get a non-null
            // body.
            String body = text != null ? text : emptyBody;
            String etag = r9.z_2.b("ETag", httpResponse);
            int status = httpResponse.j;
            String authToken = r9.z_2.b("set-auth-token", httpResponse);
            String usableEtag = etag != null && !g9.l_2.G0(etag) ? etag : missingEtag;
            apiResponse = new ApiResponse(status, body, authToken, usableEtag);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                u2.b_2.c(httpResponse, th);
            }
        }
        httpResponse.close();
        return apiResponse;
    }

    /**
     * PushClipCall gets token last, after value, timestampMs, itemId and retried.
     */
    public final Object pushClip(String token, String value, Long timestampMs, String itemId, boolean retried, PushClipContinuation continuation) {
        p9.e_2 defaultDispatcher = i9.j0_2.a;
        return i9.a0_2.A(p9.d_2.i, new PushClipCall(this, value, timestampMs, itemId, retried, token, null), continuation);
    }

    /**
     * This method and sendWithToken build the same AccountApiContinuation and differ only in the
     * trailing int, 1 here and 6 there.
     */
    public final Object fetchWithToken(String token, q8.c_2 continuation) {
        p9.e_2 defaultDispatcher = i9.j0_2.a;
        return i9.a0_2.A(p9.d_2.i, new AccountApiContinuation(this, token, null, 1), continuation);
    }

    public final Object lookup(String key, LookupContinuation continuation) {
        p9.e_2 defaultDispatcher = i9.j0_2.a;
        return i9.a0_2.A(p9.d_2.i, new DeviceAuthContinuation(this, key, null, 0), continuation);
    }

    /**
     * RemoteConfigLoader receives only this client and trailing int 2, with no token or key.
     */
    public final Object refresh(q8.c_2 continuation) {
        p9.e_2 defaultDispatcher = i9.j0_2.a;
        return i9.a0_2.A(p9.d_2.i, new RemoteConfigLoader(this, null, 2), continuation);
    }

    public final Object sendWithToken(String token, q8.c_2 continuation) {
        p9.e_2 defaultDispatcher = i9.j0_2.a;
        return i9.a0_2.A(p9.d_2.i, new AccountApiContinuation(this, token, null, 6), continuation);
    }
}
