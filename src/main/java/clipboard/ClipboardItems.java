package clipboard;

import org.json.JSONObject;

import app.memory.SyncedClipboardItem;
import app.typeface.TypefaceFactory;

/**
 * Reading the items of the cloud clipboard (GET/PUT /v1/clipboard replies).
 */
public final class ClipboardItems {
    private ClipboardItems() {
    }

    /**
     * The item of a reply's "item" object: id, content_hash, content_type, text, text_preview,
     * image_base64, thumbnail_base64, byte_length, source_device_id/platform/name, created_at,
     * expires_at and revision. Null when id or content_hash is missing.
     */
    public static SyncedClipboardItem fromJson(JSONObject item) {
        if (item == null) {
            return null;
        }
        return TypefaceFactory.parseClipboardItem(item);
    }
}
