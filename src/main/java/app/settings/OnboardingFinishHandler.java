/*
 * Handles the outcome string given when onboarding ends. It records an analytics event on the
 * first call only, clears the busy and failed flags, then either marks onboarding complete or
 * defers it, and finally calls onFinished. The same status string sets the analytics outcome and
 * picks the branch.
 */
package app.settings;

import java.util.LinkedHashMap;

import app.memory.AccountState;
import app.memory.AnalyticsEvent;
import app.memory.AnalyticsParam;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.CardKind;
import app.memory.ClientPlatform;
import app.memory.ProductAnalytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingFinishHandler implements Function1 {
    public final AppSettings appState;
    public final AccountState accountState;
    public final AppSettings2 preferences;
    public final Function0 onFinished;
    public final t0.x0_2 onboardingDone;
    public final t0.x0_2 busy;
    public final t0.x0_2 failed;
    public final t0.x0_2 waiting;

    public OnboardingFinishHandler(AppSettings appState, AccountState accountState, AppSettings2 preferences, Function0 onFinished, t0.x0_2 onboardingDone, t0.x0_2 busy, t0.x0_2 failed, t0.x0_2 waiting) {
        this.appState = appState;
        this.accountState = accountState;
        this.preferences = preferences;
        this.onFinished = onFinished;
        this.onboardingDone = onboardingDone;
        this.busy = busy;
        this.failed = failed;
        this.waiting = waiting;
    }

    @Override
    public Object invoke(Object value) {
        String status = (String) value;
        // A null status throws NullPointerException here, before any flag or preference is
        // touched.
        status.getClass();
        t0.x0_2 onboardingDone = this.onboardingDone;
        boolean booleanValue = (Boolean) onboardingDone.getValue();
        AppSettings appState = this.appState;
        AppSettings2 preferences = this.preferences;
        // The finish event is reported only once
        if (!booleanValue) {
            // The flag is set before capture runs, so a later call skips the event even if capture
            // throws.
            onboardingDone.setValue(Boolean.TRUE);
            ProductAnalytics analytics = ProductAnalytics.INSTANCE;
            AccountState accountState = this.accountState;
            // The identity depends only on whether an email is present.
            String identity = accountState.email == null ? "anonymous" : "signed_in";
            // The settings map built from the preferences and account is combined with the outcome
            // status and the onboarding version "5".
            LinkedHashMap map = l8.x_2.Z(AccountScreens.toSettingsMap(preferences, accountState), l8.x_2.X(new Pair(AnalyticsParam.COMPLETION_OUTCOME, status), new Pair(AnalyticsParam.ONBOARDING_VERSION, "5")));
            analytics.capture(AnalyticsEvent.ONBOARDING_FINISHED, ClientPlatform.ANDROID_APP, appState, identity, map);
        }
        Boolean falseValue = Boolean.FALSE;
        busy.setValue(falseValue);
        failed.setValue(falseValue);
        // Only the exact string "completed" counts. Any other value, including one that differs
        // only in case, defers onboarding and raises waiting.
        if (status.equals("completed")) {
            // The service mode is forced to UNIME_CARD unless it is CUSTOM_KEY and configured. For
            // example, an unconfigured CUSTOM_KEY is switched.
            if (appState.serviceMode != CardKind.CUSTOM_KEY || !appState.isConfigured()) {
                preferences.setServiceMode(CardKind.UNIME_CARD);
            }
            preferences.prefs.edit().putBoolean("onboarding_complete", true).apply();
            preferences.setOnboardingStep(0);
        } else {
            preferences.setOnboardingDeferred(true);
            Boolean trueValue = Boolean.TRUE;
            waiting.setValue(trueValue);
        }
        // onFinished runs on both paths, after all state has been written.
        onFinished.invoke();
        return Unit.INSTANCE;
    }
}
