package app.memory;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.AppComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Cloud clipboard: a clip copied on this device is uploaded (PUT /v1/clipboard) and the newest clip
 * of the user's other devices is fetched (GET /v1/clipboard) for the keyboard's paste banner.
 *
 * Sync works only while it is switched on (preferences "unimetype_clipboard_sync", key "enabled"),
 * an account is signed in and that account has an active subscription (hasActiveSubscription). The
 * sync cursor (ClipboardCursorSnapshot) lives in the same preferences: which local clips were
 * handled, which remote revision was applied, and clips deferred because they could not be read.
 * Sensitive clips (IS_SENSITIVE, secrets found by the scanner), files and the keyboard's own remote
 * clips are never uploaded.
 */
public final class ClipboardSync {
    public static final ClipboardSync INSTANCE = new ClipboardSync();

    /** The same object under the name the settings code uses. */
    public static final ClipboardSync instance = INSTANCE;

    public static final String PREFS_NAME = "unimetype_clipboard_sync";

    /** Label of the clips the keyboard itself places from a remote device. */
    public static final String REMOTE_LABEL = "unimetype-remote-clipboard";

    public static final int MAX_TEXT_CHARS = 100_000;
    public static final int MAX_IMAGE_SIDE = 1600;
    public static final int THUMBNAIL_SIDE = 240;
    public static final int MAX_IMAGE_BYTES = 4_000_000;

    /** The scope imports and uploads run in, off the main thread. */
    public static final n9.c_2 scope = i9.a0_2.a(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));

    /** One clip is handled at a time. */
    static final q9.b_2 mutex = new q9.b_2();

    private ClipboardSync() {
    }

    // ----------------------------------------------------------------------------------------
    // Preferences and cursor

    public static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS_NAME, 0);
    }

    public static SharedPreferences getSyncPreferences(Context context) {
        return prefs(context);
    }

    public static ClipboardCursorSnapshot loadState(SharedPreferences prefs) {
        return new ClipboardCursorSnapshot(prefs.getLong("enabled_since_ms", 0L), prefs.getLong("last_local_clip_ts", 0L),
                prefs.getLong("last_ineligible_clip_ts", 0L), prefs.getLong("deferred_local_clip_ts", 0L),
                prefs.getLong("deferred_unknown_clip_at_ms", 0L), prefs.getString("last_consumed_hash", null),
                prefs.getLong("last_applied_revision", 0L), prefs.getLong("last_seen_remote_revision", 0L),
                prefs.getLong("local_unsynced_baseline_rev", 0L), prefs.getLong("last_local_copy_at_ms", 0L));
    }

    public static void saveState(SharedPreferences prefs, ClipboardCursorSnapshot state) {
        prefs.edit().putLong("enabled_since_ms", state.enabledSinceMs).putLong("last_local_clip_ts", state.lastSyncedLocalClipTs)
                .putLong("last_ineligible_clip_ts", state.lastIneligibleClipTs).putLong("deferred_local_clip_ts", state.deferredClipTs)
                .putLong("deferred_unknown_clip_at_ms", state.deferredUnknownAtMs).putString("last_consumed_hash", state.lastConsumedHash)
                .putLong("last_applied_revision", state.lastAppliedRevision).putLong("last_seen_remote_revision", state.lastSeenRemoteRevision)
                .putLong("local_unsynced_baseline_rev", state.localUnsyncedBaselineRev).putLong("last_local_copy_at_ms", state.lastLocalCopyAtMs)
                .apply();
    }

    // ----------------------------------------------------------------------------------------
    // Gates

    /**
     * True when the signed-in account has a subscription the server confirmed: the wallet snapshot
     * stored for that account's e-mail names a subscription provider and its expiry, when given, is
     * still ahead.
     */
    public static boolean hasActiveSubscription(Context context) {
        NativeSession session;
        try {
            session = new AppComponents(context, 23).parseStoredProfile();
        } catch (Throwable error) {
            return false;
        }
        if (session == null || session.email == null) {
            return false;
        }
        WalletSummary wallet;
        try {
            wallet = new PrefsStore(context, 1).loadWalletSnapshot(session.email);
        } catch (Throwable error) {
            return false;
        }
        if (wallet == null || wallet.activeSubscriptionProvider == null) {
            return false;
        }
        String expiresAt = wallet.activeSubscriptionExpiresAt;
        if (expiresAt != null && !expiresAt.trim().isEmpty()) {
            try {
                return Instant.parse(expiresAt.trim()).isAfter(Instant.now());
            } catch (Throwable error) {
                // An unreadable expiry leaves the server's provider answer standing.
                return true;
            }
        }
        return true;
    }

    /** Switched on, signed in and subscribed. */
    public static boolean isSyncEnabled(Context context) {
        if (context == null || !prefs(context).getBoolean("enabled", false)) {
            return false;
        }
        return hasActiveSubscription(context);
    }

    /**
     * Whether a clip of this label, sensitivity and MIME types may be uploaded: not sensitive, not
     * placed by the keyboard itself, and text or a common image format.
     */
    public static boolean isSyncableClip(String label, boolean sensitive, List mimeTypes) {
        if (sensitive || REMOTE_LABEL.equals(label)) {
            return false;
        }
        if (label != null) {
            String lower = label.toLowerCase(Locale.ROOT);
            // Password managers label what they copy; such clips stay on the device.
            if (lower.contains("password") || lower.contains("passcode") || lower.contains("otp") || lower.contains("\u5bc6\u7801")) {
                return false;
            }
        }
        for (Object element : mimeTypes) {
            String mime = String.valueOf(element).toLowerCase(Locale.ROOT);
            if (mime.startsWith("text/") || mime.equals("image/png") || mime.equals("image/jpeg") || mime.equals("image/webp")
                    || mime.equals("image/gif")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the clip described is one this device has not handled yet: sync on, not the
     * keyboard's own clip, and newer than the start of sync and every clip handled or skipped so
     * far. A clip without a time counts as fresh only while a change is deferred.
     */
    public static boolean isFreshLocalClip(Context context, ClipDescription description) {
        if (description == null || !isSyncEnabled(context)) {
            return false;
        }
        CharSequence label = description.getLabel();
        if (label != null && REMOTE_LABEL.equals(label.toString())) {
            return false;
        }
        BaseBundle extras = description.getExtras();
        if (extras != null && extras.getBoolean("android.content.extra.IS_SENSITIVE", false)) {
            return false;
        }
        SharedPreferences prefs = prefs(context);
        ClipboardCursorSnapshot state = loadState(prefs);
        long timestamp = description.getTimestamp();
        if (timestamp <= 0) {
            return state.deferredUnknownAtMs > 0 || state.deferredClipTs > 0;
        }
        long seen = Math.max(Math.max(state.enabledSinceMs, state.lastSyncedLocalClipTs), Math.max(state.lastIneligibleClipTs, prefs.getLong("last_observed_desc_ts", 0L)));
        return timestamp > seen || timestamp == state.deferredClipTs;
    }

    /**
     * Records that the local clip of this time was seen and need not be handled again. A time of 0
     * (no clip) only notes when the clipboard was last looked at.
     */
    public static void markClipTimestamp(Context context, long timestamp) {
        SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        if (timestamp <= 0) {
            prefs.edit().putLong("last_observed_desc_ts", now).apply();
            return;
        }
        ClipboardCursorSnapshot state = loadState(prefs);
        long last = Math.max(state.lastSyncedLocalClipTs, timestamp);
        ClipboardCursorSnapshot next = ClipboardCursorSnapshot.copy$default(state, last, 0L, state.deferredClipTs == timestamp ? 0L : state.deferredClipTs,
                0L, null, 0L, 0L, 0L, 0L, 0x3F4);
        saveState(prefs, next.recordLocalCopy(timestamp, now));
        prefs.edit().putLong("last_observed_desc_ts", Math.max(prefs.getLong("last_observed_desc_ts", 0L), timestamp)).apply();
    }

    /** The remote clip was pasted or dismissed: it is not offered again. */
    public static void applyRemoteClip(Context context, SyncedClipboardItem item) {
        markApplied(context, item);
    }

    public static void markApplied(Context context, SyncedClipboardItem item) {
        SharedPreferences prefs = prefs(context);
        ClipboardCursorSnapshot state = loadState(prefs);
        long revision = Math.max(state.lastAppliedRevision, item.revision);
        saveState(prefs, ClipboardCursorSnapshot.copy$default(state, 0L, 0L, 0L, 0L, item.contentHash, revision,
                Math.max(state.lastSeenRemoteRevision, item.revision), 0L, 0L, 0x31E));
    }

    /**
     * Whether a remote item should be offered: not yet applied or dismissed, and not older than the
     * last clip copied on this device.
     */
    public static boolean isOfferable(ClipboardCursorSnapshot state, SyncedClipboardItem item) {
        if (item == null) {
            return false;
        }
        if (item.contentHash != null && item.contentHash.equals(state.lastConsumedHash)) {
            return false;
        }
        if (item.revision > 0 && item.revision <= state.lastAppliedRevision) {
            return false;
        }
        if (item.revision > 0 && item.revision <= state.localUnsyncedBaselineRev) {
            return false;
        }
        return item.expiresAt <= 0 || item.expiresAt > System.currentTimeMillis();
    }

    // ----------------------------------------------------------------------------------------
    // Account and device

    /** Where uploads go: the session token, this device's id and its name. */
    static PushTarget pushTarget(Context context) {
        NativeSession session;
        AppComponents identity;
        try {
            identity = new AppComponents(context, 23);
            session = identity.parseStoredProfile();
        } catch (Throwable error) {
            return null;
        }
        if (session == null || session.token == null) {
            return null;
        }
        String name = Build.MODEL;
        return new PushTarget(session.token, identity.getOrCreateDeviceId(), name == null ? "Android" : name);
    }

    /** What a clip is, from its description and first item. */
    static ClipboardEntryKind classify(ClipData clip) {
        ClipDescription description = clip.getDescription();
        if (description != null) {
            CharSequence label = description.getLabel();
            if (label != null && REMOTE_LABEL.equals(label.toString())) {
                return ClipboardEntryKind.SELF_ECHO;
            }
            BaseBundle extras = description.getExtras();
            if (extras != null && extras.getBoolean("android.content.extra.IS_SENSITIVE", false)) {
                return ClipboardEntryKind.CONCEALED;
            }
        }
        if (clip.getItemCount() == 0) {
            return ClipboardEntryKind.EMPTY;
        }
        ClipData.Item item = clip.getItemAt(0);
        if (item.getUri() != null) {
            String mime = description != null && description.getMimeTypeCount() > 0 ? description.getMimeType(0) : "";
            return mime != null && mime.startsWith("image/") ? ClipboardEntryKind.IMAGE : ClipboardEntryKind.FILE;
        }
        CharSequence text = item.getText();
        if (text == null && item.getHtmlText() != null) {
            text = item.getHtmlText();
        }
        if (text == null || text.toString().trim().isEmpty()) {
            return ClipboardEntryKind.EMPTY;
        }
        return ClipboardEntryKind.TEXT;
    }

    // ----------------------------------------------------------------------------------------
    // Local clip -> cloud

    /**
     * Handles a new local clip: text and images are uploaded, everything else is only recorded as
     * seen. fromForeground: the clip was read by a focused activity of the app; manual: the user
     * asked for the sync, so an already handled clip is sent again. Returns Boolean.TRUE when the
     * clip was uploaded.
     */
    public final Object handleClipChanged(Context context, ClipData clip, boolean fromForeground, boolean manual, Continuation continuation) {
        ClipboardImportContinuation cont;
        if (continuation instanceof ClipboardImportContinuation && (((ClipboardImportContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ClipboardImportContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ClipboardImportContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                if (clip == null || !isSyncEnabled(context)) {
                    return Boolean.FALSE;
                }
                Context app = context.getApplicationContext();
                cont.context = app != null ? app : context;
                cont.clip = clip;
                cont.description = clip.getDescription();
                cont.preferences = prefs(cont.context);
                cont.primaryFlag = fromForeground;
                cont.secondaryFlag = manual;
                cont.time = cont.description != null ? cont.description.getTimestamp() : 0L;
                cont.job = mutex;
                cont.label = 1;
                if (mutex.d(cont) == suspended) {
                    return suspended;
                }
            }
            case 1: {
                if (cont.label == 1) {
                    w1.c_2.N(result);
                }
                Object outcome;
                try {
                    outcome = startUpload(cont);
                } catch (Throwable error) {
                    cont.job.f(null);
                    throw error;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                if (outcome == null || outcome instanceof Boolean) {
                    // Nothing was uploaded: the clip was only recorded.
                    cont.job.f(null);
                    return outcome == null ? Boolean.FALSE : outcome;
                }
                result = outcome;
                break;
            }
            case 2:
            case 3:
                break;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        try {
            w1.c_2.N(result);
            cont.entry = (SyncedClipboardItem) result;
            long now = System.currentTimeMillis();
            ClipboardCursorSnapshot state = loadState(cont.preferences).withSyncedClip(cont.time, now, true);
            if (cont.entry != null) {
                // Our own upload is the newest remote item; it is never offered back here.
                state = ClipboardCursorSnapshot.copy$default(state, 0L, 0L, 0L, 0L, cont.entry.contentHash, 0L,
                        Math.max(state.lastSeenRemoteRevision, cont.entry.revision), 0L, 0L, 0x35E);
            }
            saveState(cont.preferences, state);
            if (cont.time > 0) {
                markClipTimestamp(cont.context, cont.time);
            }
            return cont.entry != null ? Boolean.TRUE : Boolean.FALSE;
        } catch (Throwable error) {
            if (!(error instanceof IOException) && !(error instanceof ApiException)) {
                throw error;
            }
            // A failed upload is deferred: the clip is offered again the next time the app or the
            // keyboard looks at the clipboard.
            saveState(cont.preferences, loadState(cont.preferences).deferClip(cont.time, System.currentTimeMillis()));
            return Boolean.FALSE;
        } finally {
            cont.job.f(null);
        }
    }

    /**
     * The first step of an upload, under the lock: classifies the clip and starts the text or image
     * push (label 2 or 3). Returns Boolean.FALSE when the clip is not uploaded, the pushed item, or
     * the suspension marker.
     */
    private Object startUpload(ClipboardImportContinuation cont) {
        long now = System.currentTimeMillis();
        SharedPreferences prefs = cont.preferences;
        ClipboardCursorSnapshot state = loadState(prefs);
        if (!cont.secondaryFlag && cont.time > 0 && cont.time <= Math.max(state.lastSyncedLocalClipTs, state.enabledSinceMs)
                && cont.time != state.deferredClipTs) {
            return Boolean.FALSE;
        }
        ClipboardEntryKind kind = classify(cont.clip);
        cont.index = kind.ordinal();
        switch (kind) {
            case TEXT: {
                ClipData.Item item = cont.clip.getItemAt(0);
                CharSequence raw = item.getText() != null ? item.getText() : item.coerceToText(cont.context);
                String text = raw == null ? "" : raw.toString();
                if (text.trim().isEmpty() || text.length() > MAX_TEXT_CHARS || UserMemoryStore.isSensitiveText(text)) {
                    saveState(prefs, state.withSyncedClip(cont.time, now, false));
                    return Boolean.FALSE;
                }
                cont.label = 2;
                return pushText(cont.context, text, cont.time, cont.secondaryFlag, cont);
            }
            case IMAGE: {
                Uri uri = cont.clip.getItemAt(0).getUri();
                try {
                    cont.stream = cont.context.getContentResolver().openInputStream(uri);
                    if (cont.stream == null) {
                        saveState(prefs, state.deferClip(cont.time, now));
                        return Boolean.FALSE;
                    }
                    try {
                        cont.bitmap = BitmapFactory.decodeStream(cont.stream);
                    } finally {
                        cont.stream.close();
                        cont.stream = null;
                    }
                } catch (IOException | SecurityException error) {
                    // The image cannot be read now (permission or provider gone): deferred.
                    saveState(prefs, state.deferClip(cont.time, now));
                    return Boolean.FALSE;
                }
                if (cont.bitmap == null) {
                    saveState(prefs, state.withSyncedClip(cont.time, now, false));
                    return Boolean.FALSE;
                }
                cont.label = 3;
                return pushImage(cont.context, cont.bitmap, cont.time, cont.secondaryFlag, cont);
            }
            default:
                // The keyboard's own clip, a concealed clip, a file or nothing: recorded, not sent.
                saveState(prefs, state.withSyncedClip(cont.time, now, false));
                return Boolean.FALSE;
        }
    }

    /**
     * Uploads a text clip (content_type text/plain) and returns the stored item, or null when no
     * account is signed in. A network failure is retried once.
     */
    public final Object pushText(Context context, String text, long clipTimestamp, boolean manual, Continuation continuation) {
        StreamContinuation cont;
        if (continuation instanceof StreamContinuation && (((StreamContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (StreamContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new StreamContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                PushTarget target = pushTarget(context);
                if (target == null) {
                    return null;
                }
                cont.L$0 = context;
                cont.L$1 = text;
                cont.L$2 = target;
                cont.L$3 = target.token;
                cont.L$4 = target.deviceId;
                cont.L$5 = Arrays.asList(1, 2).iterator();
                cont.J$0 = clipTimestamp;
                cont.Z$0 = manual;
                break;
            }
            case 1: {
                try {
                    w1.c_2.N(result);
                    return result;
                } catch (Throwable error) {
                    if (!(error instanceof IOException) || !cont.L$5.hasNext()) {
                        throw error;
                    }
                }
                break;
            }
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        while (true) {
            cont.L$5.next();
            PushTarget target = cont.L$2;
            cont.label = 1;
            Object item;
            try {
                item = i9.a0_2.A(p9.d_2.i, new ClipboardUpload("text/plain", target.deviceId, cont.L$1, null, null, target.deviceName,
                        new ApiClient(), target.token, null), cont);
            } catch (Throwable error) {
                if (error instanceof IOException && cont.L$5.hasNext()) {
                    continue;
                }
                throw error;
            }
            if (item == suspended) {
                return suspended;
            }
            return item;
        }
    }

    /**
     * Uploads an image clip: the picture scaled to at most MAX_IMAGE_SIDE (PNG, or JPEG when the PNG
     * is too large) and a JPEG thumbnail. Returns the stored item, or null when no account is signed
     * in or the image cannot be made small enough.
     */
    public final Object pushImage(Context context, Bitmap bitmap, long clipTimestamp, boolean manual, Continuation continuation) {
        SyncContinuation2 cont;
        if (continuation instanceof SyncContinuation2 && (((SyncContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (SyncContinuation2) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SyncContinuation2(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                PushTarget target = pushTarget(context);
                if (target == null || bitmap == null) {
                    return null;
                }
                String[] encoded = encodeImage(bitmap);
                if (encoded == null) {
                    return null;
                }
                cont.context = context;
                cont.sourceText = encoded[0];
                cont.targetText = encoded[1];
                cont.prefix = target.token;
                cont.suffix = target.deviceId;
                cont.position = clipTimestamp;
                cont.done = manual;
                cont.iterator = Arrays.asList(1, 2).iterator();
                cont.engine = new TypeClient(new ApiClient(), "image/" + imageFormatOf(encoded[0]));
                break;
            }
            case 1: {
                try {
                    w1.c_2.N(result);
                    return result;
                } catch (Throwable error) {
                    if (!(error instanceof IOException) || !cont.iterator.hasNext()) {
                        throw error;
                    }
                }
                break;
            }
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        String deviceName = Build.MODEL == null ? "Android" : Build.MODEL;
        while (true) {
            cont.iterator.next();
            cont.label = 1;
            Object item;
            try {
                item = cont.engine.upload(cont.prefix, cont.sourceText, cont.targetText, cont.suffix, deviceName, cont);
            } catch (Throwable error) {
                if (error instanceof IOException && cont.iterator.hasNext()) {
                    continue;
                }
                throw error;
            }
            if (item == suspended) {
                return suspended;
            }
            return item;
        }
    }

    /** "png" or "jpeg", from the first bytes of the base64 data. */
    private static String imageFormatOf(String base64) {
        return base64.startsWith("iVBOR") ? "png" : "jpeg";
    }

    /** [image, thumbnail] as base64 without line breaks, or null when even JPEG is too large. */
    static String[] encodeImage(Bitmap bitmap) {
        Bitmap scaled = scaleDown(bitmap, MAX_IMAGE_SIDE);
        byte[] image = compress(scaled, Bitmap.CompressFormat.PNG, 100);
        if (image.length > MAX_IMAGE_BYTES) {
            image = compress(scaled, Bitmap.CompressFormat.JPEG, 85);
        }
        if (image.length > MAX_IMAGE_BYTES) {
            return null;
        }
        byte[] thumbnail = compress(scaleDown(bitmap, THUMBNAIL_SIDE), Bitmap.CompressFormat.JPEG, 75);
        return new String[]{Base64.encodeToString(image, Base64.NO_WRAP), Base64.encodeToString(thumbnail, Base64.NO_WRAP)};
    }

    private static Bitmap scaleDown(Bitmap bitmap, int maxSide) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        if (longest <= maxSide || longest <= 0) {
            return bitmap;
        }
        float factor = maxSide / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * factor)), Math.max(1, Math.round(height * factor)), true);
    }

    private static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /**
     * Sends the text clip now on the system clipboard, for the "sync clipboard" action and the
     * trampoline activity. manual sends it even when it was handled before. Returns the stored
     * item, or null when there is nothing to send or sync is off.
     */
    public final Object pushCurrentClip(Context context, boolean manual, boolean fromForeground, Continuation continuation) {
        PushClipContinuation cont;
        if (continuation instanceof PushClipContinuation && (((PushClipContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            cont = (PushClipContinuation) continuation;
            cont.resultFlags -= Integer.MIN_VALUE;
        } else {
            cont = new PushClipContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.resultFlags) {
            case 0: {
                w1.c_2.N(result);
                if (!isSyncEnabled(context)) {
                    return null;
                }
                Object service = context.getSystemService("clipboard");
                if (!(service instanceof android.content.ClipboardManager)) {
                    return null;
                }
                ClipData clip;
                try {
                    clip = ((android.content.ClipboardManager) service).getPrimaryClip();
                } catch (Throwable error) {
                    clip = null;
                }
                if (clip == null || classify(clip) != ClipboardEntryKind.TEXT) {
                    return null;
                }
                CharSequence raw = clip.getItemAt(0).coerceToText(context);
                String text = raw == null ? "" : raw.toString();
                long timestamp = clip.getDescription() != null ? clip.getDescription().getTimestamp() : 0L;
                cont.prefs = prefs(context);
                cont.queue = loadState(cont.prefs);
                if (!manual && timestamp > 0 && timestamp <= cont.queue.lastSyncedLocalClipTs) {
                    return null;
                }
                if (text.trim().isEmpty() || text.length() > MAX_TEXT_CHARS || UserMemoryStore.isSensitiveText(text)) {
                    return null;
                }
                PushTarget target = pushTarget(context);
                if (target == null) {
                    return null;
                }
                cont.pendingKey = text;
                cont.timestampMs = timestamp > 0 ? Long.valueOf(timestamp) : null;
                cont.itemId = target.deviceId;
                cont.client = new ApiClient();
                cont.iterator = Arrays.asList(target.token, target.token).iterator();
                cont.hasMore = true;
                cont.retried = false;
                break;
            }
            case 1: {
                try {
                    w1.c_2.N(result);
                } catch (Throwable error) {
                    if (!(error instanceof IOException) || !cont.iterator.hasNext()) {
                        throw error;
                    }
                    cont.retried = true;
                    break;
                }
                SyncedClipboardItem item = (SyncedClipboardItem) result;
                long now = System.currentTimeMillis();
                long timestamp = cont.timestampMs != null ? cont.timestampMs : now;
                ClipboardCursorSnapshot state = loadState(cont.prefs).withSyncedClip(timestamp, now, true);
                if (item != null) {
                    state = ClipboardCursorSnapshot.copy$default(state, Math.max(state.lastSyncedLocalClipTs, timestamp), 0L, 0L, 0L, item.contentHash, 0L,
                            Math.max(state.lastSeenRemoteRevision, item.revision), 0L, 0L, 0x35C);
                }
                saveState(cont.prefs, state);
                return item;
            }
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        while (cont.iterator.hasNext()) {
            String token = (String) cont.iterator.next();
            cont.hasMore = cont.iterator.hasNext();
            cont.resultFlags = 1;
            Object item;
            try {
                item = cont.client.pushClip(token, cont.pendingKey, cont.timestampMs, cont.itemId, cont.retried, cont);
            } catch (Throwable error) {
                if (error instanceof IOException && cont.iterator.hasNext()) {
                    cont.retried = true;
                    continue;
                }
                throw error;
            }
            if (item == suspended) {
                return suspended;
            }
            cont.result = item;
            cont.resultFlags = Integer.MIN_VALUE | 1;
            return pushCurrentClip(null, false, false, cont);
        }
        return null;
    }

    // ----------------------------------------------------------------------------------------
    // Cloud -> this device

    /**
     * The newest clip of the user's other devices when it is new for this device (see isOfferable),
     * else null. includeData asks for the full text or image, otherwise previews only; manual also
     * returns an item offered before but not yet applied. Null as well when sync is off.
     */
    public final Object fetchEntry(Context context, boolean includeData, boolean manual, Continuation continuation) {
        return fetch(context, includeData, manual, false, continuation);
    }

    /** The same fetch as fetchEntry, answered as an ClipboardCheckResult for the keyboard's clipboard banner. */
    public final Object fetchResult(Context context, boolean includeData, boolean manual, Continuation continuation) {
        return fetch(context, includeData, manual, true, continuation);
    }

    private Object fetch(Context context, boolean includeData, boolean manual, boolean asResult, Continuation continuation) {
        FetchEntryContinuation cont;
        if (continuation instanceof FetchEntryContinuation && (((FetchEntryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (FetchEntryContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new FetchEntryContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                if (!isSyncEnabled(context)) {
                    return asResult ? new ClipboardCheckResult(null, false, null, "sync_disabled") : null;
                }
                PushTarget target = pushTarget(context);
                if (target == null) {
                    return asResult ? new ClipboardCheckResult(null, false, null, "signed_out") : null;
                }
                cont.context = context;
                cont.manual = manual;
                cont.asResult = asResult;
                cont.prefs = prefs(context);
                // No since_revision or since_hash: the reply always names the current item, so an
                // item still on offer is offered again rather than reported as unchanged.
                cont.label = 1;
                Object fetched;
                try {
                    fetched = i9.a0_2.A(p9.d_2.i, new FetchClipboardJob(new ApiClient(), target.deviceId, null, null, includeData,
                            target.token, null), cont);
                } catch (Throwable error) {
                    if (asResult) {
                        return new ClipboardCheckResult(null, false, null, errorCodeOf(error));
                    }
                    throw error;
                }
                if (fetched == suspended) {
                    return suspended;
                }
                result = fetched;
                break;
            }
            case 1:
                break;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        ClipboardFetchResult fetched;
        try {
            w1.c_2.N(result);
            fetched = (ClipboardFetchResult) result;
        } catch (Throwable error) {
            if (cont.asResult) {
                return new ClipboardCheckResult(null, false, null, errorCodeOf(error));
            }
            throw error;
        }
        ClipboardCursorSnapshot state = loadState(cont.prefs);
        SyncedClipboardItem item = fetched.item;
        boolean fresh = false;
        if (item != null) {
            fresh = item.revision > state.lastSeenRemoteRevision;
            if (fresh) {
                saveState(cont.prefs, ClipboardCursorSnapshot.copy$default(state, 0L, 0L, 0L, 0L, null, 0L, item.revision, 0L, 0L, 0x37E));
            }
            // An item already pasted or dismissed, or older than the last local copy, is not
            // offered; one offered before and still pending stays on offer.
            if (!isOfferable(state, item)) {
                item = null;
            }
        }
        if (cont.asResult) {
            return new ClipboardCheckResult(item, fresh, fetched.serverTimeMs, null);
        }
        return item;
    }

    static String errorCodeOf(Throwable error) {
        if (error instanceof ApiException) {
            return ((ApiException) error).detail;
        }
        if (error instanceof IOException) {
            return "network";
        }
        return "error";
    }

    /** The state of fetchEntry and fetchResult across the request. */
    static final class FetchEntryContinuation extends q8.c_2 {
        Context context;
        SharedPreferences prefs;
        boolean manual;
        boolean asResult;
        Object result;
        int label;
        final ClipboardSync owner;

        FetchEntryContinuation(ClipboardSync owner, q8.c_2 completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object r(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return owner.fetch(null, false, false, false, this);
        }
    }
}
