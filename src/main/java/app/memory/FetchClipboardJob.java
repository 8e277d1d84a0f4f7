/*
 * Performs one GET of the clipboard endpoint and turns its JSON reply into a ClipboardFetchResult.
 * The constructor captures the request parameters. o builds a fresh copy bound to a new
 * continuation, h makes that copy and runs its r, and r does the request and the parsing. Any
 * throwable raised on the way leaves r unchanged through sneakyThrow.
 */
package app.memory;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import clipboard.ClipboardItems;

public final class FetchClipboardJob extends q8.i_2 implements x8.p_2 {
    public final String $authToken;
    public final ApiClient $client;
    public final String $deviceId;
    public final boolean $includeData;
    public final Long $sinceRevision;
    public final String $sinceTime;

    public FetchClipboardJob(ApiClient apiClient, String str, Long l, String str2, boolean z, String str3, o8.c_2 continuation) {
        super(2, continuation);
        this.$client = apiClient;
        this.$deviceId = str;
        this.$sinceRevision = l;
        this.$sinceTime = str2;
        this.$includeData = z;
        this.$authToken = str3;
    }

    @Override
    public final o8.c_2 o(Object obj, o8.c_2 continuation) {
        return new FetchClipboardJob(this.$client, this.$deviceId, this.$sinceRevision, this.$sinceTime, this.$includeData, this.$authToken, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((FetchClipboardJob) o(obj, (o8.c_2) obj2)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object obj) {
        try {
            w1.c_2.N(obj);
            ApiClient client = this.$client;
            // The builder only percent-encodes the query. Just its encoded query is kept, and it
            // is appended to the relative path handed to sendRequest.
            Uri.Builder builder = Uri.parse(client.baseUrl.concat("/v1/clipboard")).buildUpon();
            ClipboardSync clipboardSync = ClipboardSync.INSTANCE;
            String deviceId = this.$deviceId;
            // A LinkedHashMap keeps the parameters in insertion order, so exclude_device_id always
            // comes first in the query.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("exclude_device_id", deviceId);
            map.put("include_data", this.$includeData ? "1" : "0");
            Long sinceRevision = this.$sinceRevision;
            // A positive revision takes precedence over the content hash
            if (sinceRevision != null && sinceRevision > 0L) {
                // For example, sinceRevision 42 sends since_revision=42 and ignores sinceTime,
                // while null or 0 falls through to since_hash.
                map.put("since_revision", sinceRevision.toString());
            } else {
                String sinceTime = this.$sinceTime;
                if (sinceTime != null && !g9.l_2.G0(sinceTime)) {
                    map.put("since_hash", sinceTime);
                }
            }
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            // getEncodedQuery returns null only for an empty query, which the two fixed entries
            // prevent; the empty-string fallback covers it anyway.
            String encodedQuery = builder.build().getEncodedQuery();
            ApiResponse response = ApiClient.sendRequest(client, "/v1/clipboard?".concat(encodedQuery == null ? "" : encodedQuery), "GET", this.$authToken, null, null, null, 56);
            ApiClient.throwJsonError(client, response);
            JSONObject object = new JSONObject(response.body);
            Long serverTime = Long.valueOf(object.optLong("server_time", 0L));
            // A missing server_time reads as 0 and, like any non-positive value, becomes null.
            if (serverTime.longValue() <= 0L) {
                serverTime = null;
            }
            // An unchanged reply yields no item even when the body also contains one, since item
            // is never read on this path.
            if (object.optBoolean("unchanged", false)) {
                return new ClipboardFetchResult(null, serverTime);
            }
            JSONObject item = object.optJSONObject("item");
            if (item == null) {
                return new ClipboardFetchResult(null, serverTime);
            }
            return new ClipboardFetchResult(ClipboardItems.fromJson(item), serverTime);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
