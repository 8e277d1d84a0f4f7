/*
 * Carries out the user's answer to a pending AI-consent prompt: kind 0 handles a decline and any
 * other kind an acceptance. Both paths act only when y8.j.a(getHelperState(), pendingConsent)
 * holds, and otherwise return unit without effect. An acceptance refreshes the settings state and
 * checks that the locale key is unchanged. When a request is queued, it also checks that the
 * editor and candidate are unchanged. Only then does it store consent and either clear a setup
 * block or start the conversion; a failed check shows the consent_request_changed toast instead.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import app.memory.AppSettings2;
import app.memory.ConversionAction;

public final class ConsentDecisionAction implements x8.a_2 {
    public final int kind;
    public final UnimeTypeImeService service;
    public final PendingConsent pendingConsent;

    public ConsentDecisionAction(UnimeTypeImeService unimeTypeImeService, PendingConsent pendingConsent, int i) {
        this.kind = i;
        this.service = unimeTypeImeService;
        this.pendingConsent = pendingConsent;
    }

    @Override
    public final Object a() {
        int i = kind;
        k8.l_2 unit = k8.l_2.a;
        PendingConsent pendingConsent = this.pendingConsent;
        UnimeTypeImeService unimeTypeImeService = service;
        switch (i) {
            case 0:
                if (y8.j.a(unimeTypeImeService.getHelperState(), pendingConsent)) {
                    // A decline clears the status, logs "declined" for the pending action, resets
                    // the input session, shows the consent_cancelled toast and clears the blocked
                    // state; stored consent is not touched.
                    unimeTypeImeService.setStatusState(null);
                    unimeTypeImeService.logAiConsentChoice(pendingConsent.action, "declined");
                    unimeTypeImeService.resetInputSession();
                    unimeTypeImeService.showToast(unimeTypeImeService.getLocalizedString(R.string.consent_cancelled));
                    unimeTypeImeService.resetBlockedState();
                }
                return unit;
            default:
                ConversionAction conversionAction = pendingConsent.action;
                if (y8.j.a(unimeTypeImeService.getHelperState(), pendingConsent)) {
                    unimeTypeImeService.setStatusState(null);
                    AppSettings2 appSettings = unimeTypeImeService.store;
                    // store must be set before this runs; a null store reaches y8.j.f("store") and
                    // throw null, so the action throws instead of continuing.
                    if (appSettings == null) {
                        y8.j.f("store");
                        throw null;
                    }
                    // The settings state is rebuilt before any check, so it is refreshed even when
                    // the request turns out to have changed.
                    unimeTypeImeService.setSuggestionsState(appSettings.buildSettingsState());
                    // serviceScope was captured when consent was asked; if the locale key of the
                    // current settings differs, consent is neither saved nor logged.
                    if (!pendingConsent.serviceScope.equals(app.util.LocaleUtil.localeKey(unimeTypeImeService.currentSettings()))) {
                        unimeTypeImeService.showToast(unimeTypeImeService.getLocalizedString(R.string.consent_request_changed));
                        unimeTypeImeService.resetBlockedState();
                    } else {
                        ActionRequest actionRequest = pendingConsent.request;
                        // With no queued request, an acceptance only saves consent and unblocks
                        // the service.
                        if (actionRequest == null) {
                            AppSettings2 appSettings2 = unimeTypeImeService.store;
                            if (appSettings2 == null) {
                                y8.j.f("store");
                                throw null;
                            }
                            // setAiConsent(true) runs before buildSettingsState, so the rebuilt
                            // state already reflects the new consent.
                            appSettings2.setAiConsent(true);
                            AppSettings2 appSettings3 = unimeTypeImeService.store;
                            if (appSettings3 == null) {
                                y8.j.f("store");
                                throw null;
                            }
                            unimeTypeImeService.setSuggestionsState(appSettings3.buildSettingsState());
                            unimeTypeImeService.logAiConsentChoice(conversionAction, "accepted");
                            // A block is lifted here only when the service is BLOCKED with
                            // ErrorKind.SETUP: it returns to IDLE and clears the pending request,
                            // the toast and activeRequest; resetBlockedState runs in both cases.
                            if (unimeTypeImeService.getServiceState() == TaskState.BLOCKED && unimeTypeImeService.activeRequest == ErrorKind.SETUP) {
                                unimeTypeImeService.setCurrentLayout(TaskState.IDLE);
                                unimeTypeImeService.resetPending(null);
                                unimeTypeImeService.pendingRequest = null;
                                unimeTypeImeService.showToast(null);
                                unimeTypeImeService.activeRequest = null;
                            }
                            unimeTypeImeService.resetBlockedState();
                        } else {
                            Candidate candidate = actionRequest.candidate;
                            // EXPLAIN recomputes the current candidate with keyboardLayout, and
                            // every other action uses draftPreviewState. For CONVERT only,
                            // extractTextForConversion(candidate) must also equal the context
                            // saved in the request.
                            Candidate currentCandidate = conversionAction == ConversionAction.EXPLAIN ? unimeTypeImeService.keyboardLayout(null, null, null, false) : unimeTypeImeService.draftPreviewState(null, null, false);
                            // the request is only run if the editor and its text are still as they were when consent was asked
                            if (actionRequest.editorGeneration == unimeTypeImeService.editorGeneration
                                    && y8.j.a(currentCandidate, candidate)
                                    && (conversionAction != ConversionAction.CONVERT || y8.j.a(unimeTypeImeService.extractTextForConversion(candidate), actionRequest.context))) {
                                AppSettings2 appSettings4 = unimeTypeImeService.store;
                                if (appSettings4 == null) {
                                    y8.j.f("store");
                                    throw null;
                                }
                                appSettings4.setAiConsent(true);
                                AppSettings2 appSettings5 = unimeTypeImeService.store;
                                if (appSettings5 == null) {
                                    y8.j.f("store");
                                    throw null;
                                }
                                unimeTypeImeService.setSuggestionsState(appSettings5.buildSettingsState());
                                unimeTypeImeService.logAiConsentChoice(conversionAction, "accepted");
                                // startConversion receives the stored request, 0L and the value
                                // 28; consent is saved and logged on this path only after every
                                // check has passed.
                                UnimeTypeImeService.startConversion(unimeTypeImeService, conversionAction, actionRequest, 0L, null, null, 28);
                            } else {
                                // Any mismatch ends with the same consent_request_changed toast as
                                // a changed locale key, and consent is not saved.
                                unimeTypeImeService.showToast(unimeTypeImeService.getLocalizedString(R.string.consent_request_changed));
                                unimeTypeImeService.resetBlockedState();
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
