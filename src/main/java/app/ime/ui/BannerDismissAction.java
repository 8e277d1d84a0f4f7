/*
 * Runs one of three paths on the input method service when called through a(). A banner dismissal
 * hides the popup, then applies and logs any pending clipboard item. A forced reset resets the
 * panel. The default path clears suggestion, job and request state according to the service's
 * current status. The constructor flags pick the path, with dismissBanner checked before
 * forceReset, and every path returns k8.l_2.a.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import app.memory.ClipboardSync;
import app.memory.ConversionAction;
import app.memory.SyncedClipboardItem;

public final class BannerDismissAction implements x8.a_2 {
    public final boolean dismissBanner;
    public final UnimeTypeImeService ime;
    public final boolean forceReset;

    public BannerDismissAction(boolean dismissBanner, UnimeTypeImeService ime, boolean forceReset) {
        this.dismissBanner = dismissBanner;
        this.ime = ime;
        this.forceReset = forceReset;
    }

    @Override
    public final Object a() {
        Set<? extends String> supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        boolean dismiss = this.dismissBanner;
        UnimeTypeImeService ime = this.ime;
        
        if (dismiss) {
            // The clipboard value is read before popupState is set to false. With no item, the
            // popup is still hidden, but nothing is applied, logged or cleared from the tray.
            SyncedClipboardItem clipboardValue = (SyncedClipboardItem) ime.clipboardImage.getValue();
            ime.popupState.setValue(Boolean.FALSE);
            if (clipboardValue != null) {
                ClipboardSync sync = ClipboardSync.instance;
                ClipboardSync.applyRemoteClip(ime, clipboardValue);
                String kind = clipboardValue.isImage() ? "image" : "text";
                ime.logClipboardAction("banner_dismissed", kind);
                ime.setTrayState(null);
            }
            return k8.l_2.a;
        }

        if (this.forceReset) {
            ime.resetPanel(true);
        } else {
            boolean isPrimary = ime.getEnabled();
            boolean isSecondary = ime.getCurrentSuggestion() != null;
            TaskState state = ime.getTaskState();
            ConversionAction actionType = ime.getPrimaryMode();
            t0.b0_2 localState = ImeLocals.localState;

            // Both flags use isPrimary and isSecondary as read before any change, so clearing the
            // suggestion first does not stop resetInputSession; for example, disabled, suggestion
            // present, SUCCEEDED and EXPLAIN runs both calls.
            boolean shouldStartSecondary = !isPrimary && isSecondary;
            boolean shouldStartPrimary = !isPrimary && isSecondary && state == TaskState.SUCCEEDED && actionType == ConversionAction.EXPLAIN;
            
            if (shouldStartSecondary) {
                ime.setSuggestionState(null);
            }
            if (shouldStartPrimary) {
                ime.resetInputSession();
            }
            
            ime.setExpanded(!isPrimary);
            
            if (isPrimary) {
                // Cancel the running job and clear the state tied to it
                i9.g1_2 job = ime.pendingPolishJob;
                if (job != null) {
                    job.b(null);
                }
                ime.pendingPolishJob = null;
                ime.setSyncing(false);
                ime.setTitleState(null);
                ime.setSubtitleState(null);
            }
            
            // getTaskState is read again here, after the job has been cancelled, rather than
            // reusing state. Only QUOTA and SETUP requests clear the pending and active request
            // data, and resetBlockedState runs on this path either way.
            boolean isBlockedState = isPrimary && ime.getTaskState() == TaskState.BLOCKED;
            if (isBlockedState) {
                ErrorKind errorKind = ime.activeRequest;
                if (errorKind == ErrorKind.QUOTA || errorKind == ErrorKind.SETUP) {
                    ime.setCurrentLayout(TaskState.IDLE);
                    ime.setStatusMessage(null);
                    ime.pendingRequest = null;
                    ime.setErrorDetail(null);
                    ime.activeRequest = null;
                }
            }
            ime.resetBlockedState();
        }
        return k8.l_2.a;
    }
}
