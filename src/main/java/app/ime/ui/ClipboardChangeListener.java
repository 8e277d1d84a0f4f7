/*
 * Reacts to primary clipboard changes while ClipboardSync reports sync as enabled for the service.
 * It reads the clip description and decides through ClipboardSync.isSyncableClip whether the clip
 * may be synced. It then takes one of three paths: record the change as a local copy in the sync
 * preferences, mark a clip timestamp, or hand the clip data to a ClipboardPasteJob. Every path
 * except the one for clips carrying the remote label first clears the tray with
 * setTrayState(null).
 */
package app.ime.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.ArrayList;
import java.util.Iterator;

import app.memory.ClipboardSync;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final UnimeTypeImeService service;

    public ClipboardChangeListener(UnimeTypeImeService unimeTypeImeService) {
        super();
        this.service = unimeTypeImeService;
    }

    @Override // android.content.ClipboardManager.OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        ClipboardSync clipboardSync = ClipboardSync.INSTANCE;
        UnimeTypeImeService unimeTypeImeService = service;
        // Nothing happens when sync is disabled, or when the clipboard service is missing or is
        // not a ClipboardManager.
        if (ClipboardSync.isSyncEnabled(unimeTypeImeService)) {
            Object systemService = unimeTypeImeService.getSystemService("clipboard");
            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            if (clipboardManager != null) {
                Object descriptionResult;
                // A failure from getPrimaryClipDescription is caught and wrapped in k8.f_2, and
                // the next lines turn that wrapper into null, so a thrown exception is handled the
                // same way as an empty clipboard.
                try {
                    descriptionResult = clipboardManager.getPrimaryClipDescription();
                } catch (Throwable th) {
                    descriptionResult = new k8.f_2(th);
                }
                ClipDescription clipDescription = (ClipDescription) (descriptionResult instanceof k8.f_2 ? null : descriptionResult);
                if (clipDescription == null) {
                    unimeTypeImeService.setTrayState(null);
                    ClipboardSync clipboardSync2 = ClipboardSync.INSTANCE;
                    // An absent description resets the stored clip timestamp to 0.
                    ClipboardSync.markClipTimestamp(unimeTypeImeService, 0L);
                } else {
                    ClipboardSync clipboardSync3 = ClipboardSync.INSTANCE;
                    boolean syncable;
                    // isSyncEnabled is asked again here; when it returns false the clip counts as
                    // not syncable.
                    if (ClipboardSync.isSyncEnabled(unimeTypeImeService)) {
                        BaseBundle extras = clipDescription.getExtras();
                        // The sensitive flag comes from the IS_SENSITIVE extra and defaults to
                        // false when there are no extras or the key is absent.
                        boolean sensitive = extras != null && extras.getBoolean("android.content.extra.IS_SENSITIVE", false);
                        // Each index yielded by z9.l_2.p0(0, getMimeTypeCount()) is looked up, and
                        // only the non-null MIME types are kept for isSyncableClip.
                        d9.b_2 mimeIndices = z9.l_2.p0(0, clipDescription.getMimeTypeCount());
                        ArrayList arrayList = new ArrayList();
                        Iterator it = mimeIndices.iterator();
                        while (((d9.c_2) it).i) {
                            String mimeType = clipDescription.getMimeType(((d9.c_2) it).nextInt());
                            if (mimeType != null) {
                                arrayList.add(mimeType);
                            }
                        }
                        CharSequence label = clipDescription.getLabel();
                        String string = label != null ? label.toString() : null;
                        syncable = ClipboardSync.isSyncableClip(string, sensitive, arrayList);
                    } else {
                        syncable = false;
                    }
                    if (!syncable) {
                        CharSequence label = clipDescription.getLabel();
                        // clips placed by the remote clipboard itself are not recorded again
                        if (!y8.j.a(label != null ? label.toString() : null, "unimetype-remote-clipboard")) {
                            unimeTypeImeService.setTrayState(null);
                            ClipboardSync clipboardSync4 = ClipboardSync.INSTANCE;
                            long timestamp = clipDescription.getTimestamp();
                            SharedPreferences syncPreferences = ClipboardSync.getSyncPreferences(unimeTypeImeService);
                            // Read-modify-write on the sync preferences: the loaded state is
                            // replaced by recordLocalCopy(clip timestamp, current wall-clock
                            // time).
                            ClipboardSync.saveState(syncPreferences, ClipboardSync.loadState(syncPreferences).recordLocalCopy(timestamp, System.currentTimeMillis()));
                        }
                    } else {
                        unimeTypeImeService.setTrayState(null);
                        Object clipResult;
                        try {
                            // getPrimaryClip failures are handled as in the description read: any
                            // Throwable becomes null.
                            clipResult = clipboardManager.getPrimaryClip();
                        } catch (Throwable th) {
                            clipResult = new k8.f_2(th);
                        }
                        ClipData clipData = (ClipData) (clipResult instanceof k8.f_2 ? null : clipResult);
                        if (clipData == null) {
                            ClipboardSync clipboardSync5 = ClipboardSync.INSTANCE;
                            long timestamp = clipDescription.getTimestamp();
                            // Only a positive clip timestamp is kept; 0 or a negative value falls
                            // back to System.currentTimeMillis(), so a clip stamped 0 is marked
                            // with the current time.
                            Long validTimestamp = timestamp > 0 ? Long.valueOf(timestamp) : null;
                            ClipboardSync.markClipTimestamp(unimeTypeImeService, validTimestamp != null ? validTimestamp.longValue() : System.currentTimeMillis());
                        } else {
                            // When the data is available it goes to a ClipboardPasteJob with kind
                            // 1, which is passed to i9.a0_2.t along with the service's
                            // coroutineScope; no timestamp is marked on this path.
                            i9.a0_2.t(unimeTypeImeService.coroutineScope, null, new ClipboardPasteJob(unimeTypeImeService, clipData, 1), 3);
                        }
                    }
                }
            }
        }
    }
}
