package app.memory;

import android.os.Build;

/**
 * Body of ApiClient.pushClip, run on the IO dispatcher: uploads the text clip value (PUT
 * /v1/clipboard, content_type text/plain) from the device itemId with the session token, and
 * returns the stored item (null when the reply has none). timestampMs is the local copy time the
 * caller records; retried marks the second attempt, which is not retried again.
 */
public final class PushClipCall extends q8.i_2 implements x8.p_2 {
    public final ApiClient client;
    public final String value;
    public final Long timestampMs;
    public final String itemId;
    public final boolean retried;
    public final String token;

    public PushClipCall(ApiClient client, String value, Long timestampMs, String itemId, boolean retried, String token, o8.c_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.value = value;
        this.timestampMs = timestampMs;
        this.itemId = itemId;
        this.retried = retried;
        this.token = token;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((PushClipCall) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 continuation) {
        return new PushClipCall(client, this.value, timestampMs, itemId, retried, token, continuation);
    }

    @Override
    public final Object r(Object result) {
        w1.c_2.N(result);
        String deviceName = Build.MODEL == null ? "Android" : Build.MODEL;
        // The upload body and reply parsing are ClipboardUpload's; it runs here without suspending.
        return new ClipboardUpload("text/plain", itemId, value, null, null, deviceName, client, token, null).r(k8.l_2.a);
    }
}
