/*
 * Runs one no-argument action on the input-method service, chosen by the $id$ given at
 * construction. Most branches close the panel and then navigate to a named main route or start
 * ReportActivity; others show a conversion consent prompt, launch a clipboard sync job or restart
 * memory sync. Branches 11 and 12 return the audio manager and the vibrator, 13 returns a
 * VibrationCapabilities probe that falls back to all-false on any error, and the rest return
 * k8.l_2.a. Any id not matched by a case, including negatives, goes to the default branch.
 */
package app.ime.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.ixrator.unimetype.android.ReportActivity;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.memory.AnalyticsEvent;
import app.memory.AnalyticsParam;
import app.memory.AppSettings;
import app.memory.ClientPlatform;
import app.memory.ConversionAction;
import app.memory.MemorySync;
import app.memory.ProductAnalytics;
import app.util.LocaleUtil;

/**
 * $id$ is fixed at construction and is the only thing that selects the action; service is the
 * receiver of every branch.
 */
public final class ImeActionTask implements x8.a_2 {
    public final int $id$;
    public final UnimeTypeImeService service;

    public ImeActionTask(UnimeTypeImeService service, int id) {
        this.$id$ = id;
        this.service = service;
    }

    @Override
    public final Object a() {
        k8.l_2 unit = k8.l_2.a;
        UnimeTypeImeService service = this.service;
        switch ($id$) {
            case 0:
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setCandidates(l8.s_2.g);
                return unit;
            case 1:
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Case 1 closes the panel and then sets the service inactive; case 14 only sets it
                // inactive.
                service.setPanelOpen(false);
                service.setActive(false);
                return unit;
            case 2:
                Set set3 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setPanelOpen(false);
                service.openMainRoute("overview");
                return unit;
            case 3:
                Set set4 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                ActionRequest actionRequest = null;
                // resolveSession may return null; actionRequest then stays null and the consent
                // state is built without a request.
                Candidate candidateResolveSession = service.resolveSession(null, null, false);
                if (candidateResolveSession != null) {
                    String str = candidateResolveSession.conversionTarget;
                    actionRequest = new ActionRequest(candidateResolveSession, str, service.extractTextForConversion(candidateResolveSession), l8.s_2.g, service.sessionId);
                }
                service.setPanelOpen(false);
                service.setSuggestionState(null);
                String strPrimaryLanguageOf = LocaleUtil.primaryLanguageOf(service.currentSettings());
                // The locale tag comes from a context configured with composingText's
                // Configuration when it holds one, else with createLocaleConfiguration().
                Configuration value = (Configuration) service.composingText.getValue();
                ConversionAction conversionAction = ConversionAction.CONVERT;
                service.setStatusState(new PendingConsent(conversionAction, actionRequest, strPrimaryLanguageOf, LocaleUtil.localeTagOf(service.createConfigurationContext(value == null ? service.createLocaleConfiguration() : value), service.currentSettings())));
                ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
                AppSettings appSettings = service.currentSettings();
                // The analytics event carries one parameter, the action name of CONVERT, and is
                // captured for the Android keyboard platform with the current settings.
                Map map = Collections.singletonMap(AnalyticsParam.ACTION_TYPE, ActionTypeUtil.actionName(conversionAction));
                ProductAnalytics.capture(AnalyticsEvent.AI_CONSENT_SHOWN, ClientPlatform.ANDROID_KEYBOARD, appSettings, null, map, 8);
                // resetBlockedState runs last, after the consent state is set and the analytics
                // event captured.
                service.resetBlockedState();
                return unit;
            case 4:
                Set set5 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setPanelOpen(false);
                service.openMainRoute("privacy");
                return unit;
            case 5:
                Set set6 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setPanelOpen(false);
                service.openMainRoute("overview");
                return unit;
            case 6:
                Set set7 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setPanelOpen(false);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when a
                // non-activity context such as this service starts an activity.
                service.startActivity(new Intent(service, (Class<?>) ReportActivity.class).addFlags(268435456));
                return unit;
            case 7:
                Set set8 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setPanelOpen(false);
                service.openMainRoute("overview");
                return unit;
            case 8:
                Set set9 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Nothing happens while draftPreviewState is true. Otherwise any earlier
                // pendingPolishJob gets b(null) and is replaced by a new job running
                // ClipboardSyncJob in coroutineScope, after syncing is set and the title and
                // subtitle cleared.
                if (!((Boolean) service.draftPreviewState.getValue()).booleanValue()) {
                    i9.g1_2 coroutineJob = service.pendingPolishJob;
                    if (coroutineJob != null) {
                        coroutineJob.b(null);
                    }
                    service.setSyncing(true);
                    service.setTitleState(null);
                    service.setSubtitleState(null);
                    service.pendingPolishJob = i9.a0_2.t(service.coroutineScope, null, new ClipboardSyncJob(service, null), 3);
                }
                return unit;
            case 9:
                Set set10 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setPanelOpen(false);
                service.openMainRoute("clipboard");
                return unit;
            case 10:
                Set set11 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setPanelOpen(false);
                service.startActivity(new Intent(service, (Class<?>) ReportActivity.class).addFlags(268435456));
                return unit;
            case 11:
                Set set12 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // "audio" is Context.AUDIO_SERVICE; a null service ends in a NullPointerException
                // instead of a null return.
                Object systemService = service.getSystemService("audio");
                if (systemService != null) {
                    return (AudioManager) systemService;
                }
                throw new NullPointerException("null cannot be cast to non-null type android.media.AudioManager");
            case 12:
                Set set13 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // From SDK 31 the default vibrator comes from VibratorManager; older versions read
                // the "vibrator" service directly, throwing a NullPointerException if it is
                // absent.
                if (Build.VERSION.SDK_INT >= 31) {
                    VibratorManager vibratorManager = (VibratorManager) service.getSystemService(VibratorManager.class);
                    vibratorManager.getClass();
                    return vibratorManager.getDefaultVibrator();
                }
                Object systemService2 = service.getSystemService("vibrator");
                if (systemService2 != null) {
                    return (Vibrator) systemService2;
                }
                throw new NullPointerException("null cannot be cast to non-null type android.os.Vibrator");
            case 13:
                Set set14 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // The vibrator to probe is cancelCallback's current value, cast to Vibrator.
                Vibrator vibrator = (Vibrator) service.cancelCallback.getValue();
                vibrator.getClass();
                Object vibrationCapabilities;
                try {
                    boolean hasVibrator = vibrator.hasVibrator();
                    // Amplitude control is reported only when a vibrator exists, so a device
                    // without one gets false without asking.
                    boolean hasAmplitudeControl = hasVibrator && vibrator.hasAmplitudeControl();
                    int sdkInt;
                    boolean tickPrimitive;
                    boolean lowTickPrimitive;
                    boolean clickPrimitive;
                    boolean clickEffect;
                    boolean tickEffect;
                    // Primitive and effect queries run only with a vibrator on SDK 30 or later;
                    // everything else leaves all five flags false.
                    if (hasVibrator && (sdkInt = Build.VERSION.SDK_INT) >= 30) {
                        // Primitives TICK (7), CLICK (1) and LOW_TICK (8); effects CLICK (0) and TICK (2)
                        boolean[] primitives = vibrator.arePrimitivesSupported(7, 1);
                        // Short result arrays are guarded: a missing entry counts as unsupported
                        // rather than throwing.
                        tickPrimitive = primitives.length > 0 ? primitives[0] : false;
                        clickPrimitive = 1 < primitives.length ? primitives[1] : false;
                        // The LOW_TICK check runs only from SDK 31; on SDK 30 it is false.
                        lowTickPrimitive = sdkInt >= 31 ? vibrator.areAllPrimitivesSupported(8) : false;
                        int[] effects = vibrator.areEffectsSupported(0, 2);
                        Integer clickSupport = effects.length > 0 ? Integer.valueOf(effects[0]) : null;
                        // areEffectsSupported returns a support level per effect; only 1,
                        // VIBRATION_EFFECT_SUPPORT_YES, counts, so 0 (unknown) and 2 (no) both
                        // give false.
                        clickEffect = clickSupport != null && clickSupport.intValue() == 1;
                        Integer tickSupport = 1 < effects.length ? Integer.valueOf(effects[1]) : null;
                        tickEffect = tickSupport != null && tickSupport.intValue() == 1;
                    } else {
                        tickPrimitive = false;
                        lowTickPrimitive = false;
                        clickPrimitive = false;
                        clickEffect = false;
                        tickEffect = false;
                    }
                    vibrationCapabilities = new VibrationCapabilities(hasVibrator, hasAmplitudeControl, tickPrimitive, lowTickPrimitive, clickPrimitive, clickEffect, tickEffect);
                } catch (Throwable th) {
                    vibrationCapabilities = new k8.f_2(th);
                }
                return vibrationCapabilities instanceof k8.f_2 ? new VibrationCapabilities(false, false, false, false, false, false, false) : vibrationCapabilities;
            case 14:
                Set set15 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.setActive(false);
                return unit;
            case 15:
                Set set16 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Cases 15 and 16 do the same work: restart memory sync with the application
                // context rather than the service itself.
                MemorySync memorySync = MemorySync.INSTANCE;
                Context applicationContext = service.getApplicationContext();
                applicationContext.getClass();
                MemorySync.restartSync(applicationContext);
                return unit;
            case 16:
                Set set17 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                MemorySync memorySync2 = MemorySync.INSTANCE;
                Context applicationContext2 = service.getApplicationContext();
                applicationContext2.getClass();
                MemorySync.restartSync(applicationContext2);
                return unit;
            case 17:
                Set set18 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.onSessionEnded();
                return unit;
            // Unlike cases 6 and 10, the default branch starts ReportActivity without closing the
            // panel.
            default:
                Set set19 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.startActivity(new Intent(service, (Class<?>) ReportActivity.class).addFlags(268435456));
                return unit;
        }
    }
}
