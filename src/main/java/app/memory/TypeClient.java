package app.memory;

/**
 * The upload client of one clipboard content type (for images "image/png" or "image/jpeg"): PUT
 * /v1/clipboard through ApiClient with the image and its thumbnail, no text. ClipboardSync.pushImage
 * keeps it across the request.
 */
public final class TypeClient {
    public final ApiClient client;
    public final String contentType;

    public TypeClient(ApiClient client, String contentType) {
        this.client = client;
        this.contentType = contentType;
    }

    /** Starts the upload on the IO dispatcher; answers the stored item or the suspension marker. */
    public final Object upload(String token, String imageBase64, String thumbnailBase64, String deviceId, String deviceName, q8.c_2 continuation) {
        // Bit 4 of the mask leaves the text out.
        return ApiClient.callApi$default(client, token, contentType, null, imageBase64, thumbnailBase64, deviceId, deviceName, continuation, 4);
    }

    @Override
    public final String toString() {
        return "TypeClient(contentType=" + contentType + ")";
    }
}
