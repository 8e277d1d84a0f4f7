/*
 * Immutable record of one synced clipboard entry, holding text or image data plus its hash, byte
 * size, source device details, timestamps and revision. previewLabel and sourceLabel turn the
 * entry into short display strings, using Android string resources with English fallbacks. isImage
 * reads the content type to decide which preview path applies. equals, hashCode and toString cover
 * all fourteen fields.
 */
package app.memory;

import android.content.Context;

import app.intrinsics.Intrinsics;
import app.lambdas.ComposerHelpers;
import app.text.StringOps;
import app.text.StringUtil;

import com.ixrator.unimetype.android.R;

import java.util.Locale;

public final class SyncedClipboardItem {

    /**
     * id, contentType, contentHash, sourceDeviceId and sourcePlatform are dereferenced in equals
     * and hashCode, so they must be non-null.
     */
    public final String id;

    public final String contentType;

    public final String text;

    public final String textPreview;

    /**
     * Image payload and its thumbnail as base64 text; either may be null, and equals treats null
     * as an ordinary value.
     */
    public final String imageBase64;

    public final String thumbnailBase64;

    public final String contentHash;

    public final int byteLength;

    public final String sourceDeviceId;

    public final String sourcePlatform;

    public final String sourceDeviceName;

    public final long createdAt;

    public final long expiresAt;

    public final long revision;

    public SyncedClipboardItem(String id, String contentType, String text, String textPreview, String imageBase64, String thumbnailBase64, String contentHash, int byteLength, String sourceDeviceId, String sourcePlatform, String sourceDeviceName, long createdAt, long expiresAt, long revision) {
        this.id = id;
        this.contentType = contentType;
        this.text = text;
        this.textPreview = textPreview;
        this.imageBase64 = imageBase64;
        this.thumbnailBase64 = thumbnailBase64;
        this.contentHash = contentHash;
        this.byteLength = byteLength;
        this.sourceDeviceId = sourceDeviceId;
        this.sourcePlatform = sourcePlatform;
        this.sourceDeviceName = sourceDeviceName;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.revision = revision;
    }

    // Single-line preview, cut to 24 characters with an ellipsis.
    public final String previewLabel(Context context) {
        // Images skip all text handling, and a null resource string falls back to Image.
        if (isImage()) {
            String label = context.getString(R.string.clipboard_preview_image);
            return label == null ? "Image" : label;
        }
        String source = this.textPreview;
        boolean truncate = true;
        // The text source falls back from textPreview to text and then to the empty string, which
        // yields an empty label.
        if (source == null) {
            source = this.text;
            if (source == null) {
                source = "";
            }
        }
        // CRLF is replaced before LF so each Windows line break becomes one space rather than a
        // carriage return plus a space, while lone carriage returns stay. Trimming runs last, so
        // leading and trailing breaks vanish: a text of newline, Hi, CRLF, there, newline gives Hi
        // there.
        String preview = StringOps.trim(StringUtil.replace(StringUtil.replace(source, "\r\n", " "), "\n", " ")).toString();
        // A preview of exactly 24 characters is still returned whole, while a 30-character preview
        // becomes its first 24 characters plus the ellipsis, 25 in all.
        if (preview.length() <= 24) {
            truncate = false;
        }
        if (!truncate) {
            return preview;
        }
        return StringOps.take(preview, 24) + "…";
    }

    // The device name if set, otherwise a label for the source platform.
    public final String sourceLabel(Context context) {
        String label;
        String trimmedName;
        // A name that is null or only whitespace counts as missing, and a present name is returned
        // trimmed.
        String name = this.sourceDeviceName;
        if (name != null) {
            trimmedName = StringOps.trim(name).toString();
        } else {
            trimmedName = null;
        }
        if (trimmedName == null || trimmedName.length() == 0) {
            // Locale.ROOT keeps the lower-casing independent of the device locale, so IOS still
            // matches ios under a Turkish locale. sourcePlatform must be non-null here.
            String platform = this.sourcePlatform.toLowerCase(Locale.ROOT);
            switch (platform) {
                case "android":
                    label = "Android";
                    break;
                case "ios":
                    label = "iPhone";
                    break;
                case "ipados":
                    label = "iPad";
                    break;
                case "macos":
                    label = "Mac";
                    break;
                case "windows":
                    label = "Windows";
                    break;
                case "linux":
                    label = "Linux";
                    break;
                // Unknown platforms get the generic device resource, or Device if that lookup
                // gives null.
                default:
                    String deviceLabel = context.getString(R.string.clipboard_source_device);
                    if (deviceLabel == null) {
                        label = "Device";
                    } else {
                        label = deviceLabel;
                    }
                    break;
            }
            return label;
        }
        return trimmedName;
    }

    public final boolean isImage() {
        // True for content types that begin with image/, such as image/png.
        return StringUtil.startsWith(this.contentType, "image/", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedClipboardItem)) {
            return false;
        }
        SyncedClipboardItem syncedClipboardItem = (SyncedClipboardItem) obj;
        // The nullable fields text, textPreview, imageBase64, thumbnailBase64 and sourceDeviceName
        // go through Intrinsics.areEqual, and the others are compared directly.
        if (!this.id.equals(syncedClipboardItem.id) || !this.contentType.equals(syncedClipboardItem.contentType) || !Intrinsics.areEqual(this.text, syncedClipboardItem.text) || !Intrinsics.areEqual(this.textPreview, syncedClipboardItem.textPreview) || !Intrinsics.areEqual(this.imageBase64, syncedClipboardItem.imageBase64) || !Intrinsics.areEqual(this.thumbnailBase64, syncedClipboardItem.thumbnailBase64) || !this.contentHash.equals(syncedClipboardItem.contentHash) || this.byteLength != syncedClipboardItem.byteLength || !this.sourceDeviceId.equals(syncedClipboardItem.sourceDeviceId) || !this.sourcePlatform.equals(syncedClipboardItem.sourcePlatform) || !Intrinsics.areEqual(this.sourceDeviceName, syncedClipboardItem.sourceDeviceName) || this.createdAt != syncedClipboardItem.createdAt || this.expiresAt != syncedClipboardItem.expiresAt || this.revision != syncedClipboardItem.revision) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for each null field,
        // and adds the revision hash last without a multiply.
        int idHash = this.id.hashCode() * 31;
        int contentTypeHash = ComposerHelpers.hashString(this.contentType, idHash, 31);
        String text = this.text;
        int textHash = (contentTypeHash + (text == null ? 0 : text.hashCode())) * 31;
        String textPreview = this.textPreview;
        int previewHash = (textHash + (textPreview == null ? 0 : textPreview.hashCode())) * 31;
        String imageBase64 = this.imageBase64;
        int imageHash = (previewHash + (imageBase64 == null ? 0 : imageBase64.hashCode())) * 31;
        String thumbnailBase64 = this.thumbnailBase64;
        int thumbnailHash = (imageHash + (thumbnailBase64 == null ? 0 : thumbnailBase64.hashCode())) * 31;
        int contentHashHash = ComposerHelpers.hashString(this.contentHash, thumbnailHash, 31);
        int byteLengthHash = ComposerHelpers.hashInt(this.byteLength, contentHashHash, 31);
        int deviceIdHash = ComposerHelpers.hashString(this.sourceDeviceId, byteLengthHash, 31);
        int platformHash = ComposerHelpers.hashString(this.sourcePlatform, deviceIdHash, 31);
        String sourceDeviceName = this.sourceDeviceName;
        int timesHash = ComposerHelpers.hashLong(ComposerHelpers.hashLong((platformHash + (sourceDeviceName != null ? sourceDeviceName.hashCode() : 0)) * 31, 31, this.createdAt), 31, this.expiresAt);
        return Long.hashCode(this.revision) + timesHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including the full base64 payloads.
        StringBuilder sb = ComposerHelpers.newLabeledBuilder("SyncedClipboardItem(id=", this.id, ", contentType=", this.contentType, ", text=");
        ComposerHelpers.appendPairs(sb, this.text, ", textPreview=", this.textPreview, ", imageBase64=");
        ComposerHelpers.appendPairs(sb, this.imageBase64, ", thumbnailBase64=", this.thumbnailBase64, ", contentHash=");
        sb.append(this.contentHash);
        sb.append(", byteLength=");
        sb.append(this.byteLength);
        sb.append(", sourceDeviceId=");
        ComposerHelpers.appendPairs(sb, this.sourceDeviceId, ", sourcePlatform=", this.sourcePlatform, ", sourceDeviceName=");
        sb.append(this.sourceDeviceName);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(")");
        return sb.toString();
    }
}
