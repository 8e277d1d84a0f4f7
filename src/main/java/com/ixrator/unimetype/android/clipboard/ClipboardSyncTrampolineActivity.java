package com.ixrator.unimetype.android.clipboard;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.flags.TaskRunner;
import app.memory.ClipboardSync;
import memory.ClipImportTask;

/**
 * An invisible activity that exists only to hold focus for a moment: from Android 10 on, only the
 * focused app (or the keyboard) may read the clipboard. Once its window has focus it reads the
 * primary clip, hands it to the clipboard sync in ClipboardSync.scope, and finishes. It finishes
 * as well when focus does not come within a short time or sync is not available.
 *
 * Started by an intent (or pendingIntent, request code requestCode); the extra "manual" sends the
 * clip even when it was sent before.
 */
public final class ClipboardSyncTrampolineActivity extends Activity {
    /** Request code of the PendingIntent that starts this activity. */
    public static final int requestCode = 0x5C1B;

    public static final String EXTRA_MANUAL = "manual";

    /** How long to wait for window focus before giving up. */
    public static final long FOCUS_TIMEOUT_MS = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean synced;

    /** The intent that starts the trampoline from a non-activity context. */
    public static Intent intent(Context context, boolean manual) {
        return new Intent(context, ClipboardSyncTrampolineActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                .putExtra(EXTRA_MANUAL, manual);
    }

    public static PendingIntent pendingIntent(Context context, boolean manual) {
        return PendingIntent.getActivity(context, requestCode, intent(context, manual),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ClipboardSync.isSyncEnabled(this)) {
            finish();
            return;
        }
        handler.postDelayed(this::finishQuietly, FOCUS_TIMEOUT_MS);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !synced) {
            View decor = getWindow().getDecorView();
            // Posted so the read happens after the focus change is fully delivered.
            decor.post(new TaskRunner(12, this));
        }
    }

    /** Reads the clip while focused and hands it to the sync; then the activity goes away. */
    public final void syncClipboard() {
        if (synced) {
            return;
        }
        synced = true;
        try {
            if (!ClipboardSync.isSyncEnabled(this)) {
                return;
            }
            boolean manual = getIntent() != null && getIntent().getBooleanExtra(EXTRA_MANUAL, false);
            Object service = getSystemService(Context.CLIPBOARD_SERVICE);
            ClipboardManager clipboard = service instanceof ClipboardManager ? (ClipboardManager) service : null;
            if (clipboard == null) {
                return;
            }
            ClipDescription description;
            ClipData clip;
            try {
                description = clipboard.getPrimaryClipDescription();
                clip = clipboard.getPrimaryClip();
            } catch (Throwable error) {
                return;
            }
            if (clip == null) {
                if (description != null && description.getTimestamp() > 0) {
                    ClipboardSync.markClipTimestamp(this, description.getTimestamp());
                }
                return;
            }
            if (!manual && !ClipboardSync.isFreshLocalClip(this, description)) {
                return;
            }
            Context app = getApplicationContext();
            i9.a0_2.t(ClipboardSync.scope, null, new ClipImportTask(null, app, clip, true, manual, null), 1);
        } finally {
            finishQuietly();
        }
    }

    private void finishQuietly() {
        handler.removeCallbacksAndMessages(null);
        if (!isFinishing()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }
}
