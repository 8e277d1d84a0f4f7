/*
 * Uploads one clipboard entry to the server's /v1/clipboard endpoint on behalf of an ApiClient and
 * token. o builds a fresh instance carrying the same payload for a new continuation, and h calls o
 * and then r on that instance. r does the work: it builds a JSON body, sends it with PUT, lets
 * ApiClient.throwJsonError reject a failed response, and turns the reply's "item" object into a
 * clipboard item through TypefaceFactory.parseClipboardItem.
 */
package app.memory;

import app.typeface.TypefaceFactory;
import org.json.JSONObject;

public final class ClipboardUpload extends q8.i_2 implements x8.p_2 {
    /**
     * Every field is final and is handed unchanged to each instance o creates, so every run of r
     * sends the same payload.
     */
    public final ApiClient client;
    public final String token;
    public final String contentType;
    public final String sourceDeviceId;
    public final String text;
    public final String imageBase64;
    public final String thumbnailBase64;
    public final String sourceDeviceName;

    public ClipboardUpload(String contentType, String sourceDeviceId, String text, String imageBase64, String thumbnailBase64, String sourceDeviceName, ApiClient client, String token, o8.c_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.token = token;
        this.contentType = contentType;
        this.sourceDeviceId = sourceDeviceId;
        this.text = text;
        this.imageBase64 = imageBase64;
        this.thumbnailBase64 = thumbnailBase64;
        this.sourceDeviceName = sourceDeviceName;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ClipboardUpload) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 continuation) {
        return new ClipboardUpload(contentType, sourceDeviceId, text, imageBase64, thumbnailBase64, sourceDeviceName, client, token, continuation);
    }

    @Override
    public final Object r(Object result) {
        try {
            w1.c_2.N(result);
            // content_type, source_device_id and a fixed source_platform of "android" are always
            // sent. The optional fields below are added only when they are non-null.
            JSONObject body = new JSONObject().put("content_type", contentType).put("source_device_id", sourceDeviceId)
                    .put("source_platform", "android");
            if (text != null) {
                body.put("text", text);
            }
            if (imageBase64 != null) {
                body.put("image_base64", imageBase64);
            }
            if (thumbnailBase64 != null) {
                body.put("thumbnail_base64", thumbnailBase64);
            }
            // A device name is also left out when g9.l_2.G0 accepts it, so a name is sent only if
            // it passes both checks.
            if (sourceDeviceName != null && !g9.l_2.G0(sourceDeviceName)) {
                body.put("source_device_name", sourceDeviceName);
            }
            ApiResponse response = ApiClient.sendRequest(client, "/v1/clipboard", "PUT", token, body, null, null, 48);
            // This must run before the body is parsed, so an error response surfaces as an
            // exception from throwJsonError rather than as a parse failure.
            ApiClient.throwJsonError(client, response);
            JSONObject item = new JSONObject(response.body).optJSONObject("item");
            // A reply without an "item" object yields null instead of an error.
            if (item == null) {
                return null;
            }
            return TypefaceFactory.parseClipboardItem(item);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves r through rethrow as the same exception object,
            // so callers see its original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without being declared or
        // wrapped. The RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
