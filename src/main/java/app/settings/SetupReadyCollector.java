/*
 * Coroutine body that reports a one-time setup-ready analytics event. apply builds a fresh copy
 * bound to the given continuation through create and runs invokeSuspend at once; the body never
 * suspends and always returns Unit. It stops early unless both consent flags are set and the
 * unwrapped screen state equals ReadyState. It then captures the event only while setupReadyState
 * is false, stores the capture result back into that state, and persists a preference flag when
 * that result is true.
 */
package app.settings;

import java.util.Collections;
import java.util.Map;

import app.memory.AccountState;
import app.memory.AnalyticsEvent;
import app.memory.AnalyticsParam;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ClientPlatform;
import app.memory.ProductAnalytics;
import app.memory.ReadyState;

import continuations.Continuation;
import core.Unit;
import coroutines.ContinuationBase;
import coroutineutil.CoroutineUtils;
import functions.BinaryFunction;
import results.ErrorClassifier;
import runtime.MutableState2;
import scopes.CoroutineScope;

public final class SetupReadyCollector extends ContinuationBase implements BinaryFunction {
    public final AppSettings setupConfig;
    public final AccountState account;
    public final boolean forceRefresh;
    public final AppSettings2 preferences;
    public final MutableState2 setupReadyState;

    public SetupReadyCollector(final AppSettings setupConfig, final AccountState accountState, final boolean forceRefresh, final AppSettings2 preferences, final MutableState2 setupReadyState, final Continuation continuation) {
        super(2, continuation);
        this.setupConfig = setupConfig;
        this.account = accountState;
        this.forceRefresh = forceRefresh;
        this.preferences = preferences;
        this.setupReadyState = setupReadyState;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        return ((SetupReadyCollector) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SetupReadyCollector(this.setupConfig, this.account, this.forceRefresh, this.preferences, this.setupReadyState, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed result passed in is rethrown before any work.
        CoroutineUtils.throwOnFailure(o);
        final AppSettings setupConfig = this.setupConfig;
        // Both consents are required: analytics granted but general consent not granted gives an
        // early return.
        if (!setupConfig.analyticsConsentGranted || !setupConfig.consentGranted) {
            return Unit.INSTANCE;
        }
        if (!ErrorClassifier.unwrap(OnboardingScreens.buildScreenState(setupConfig, this.account, this.forceRefresh)).equals(ReadyState.INSTANCE)) {
            return Unit.INSTANCE;
        }
        final SectionDefaults defaults = AccountScreens.DEFAULTS;
        final MutableState2 setupReadyState = this.setupReadyState;
        // A true state means the event was already captured, so repeated runs do not send it
        // again.
        if (!(Boolean) setupReadyState.getValue()) {
            final ProductAnalytics analytics = ProductAnalytics.INSTANCE;
            // Accounts without an email are reported as anonymous, others as signed_in.
            final String s = (this.account.email == null) ? "anonymous" : "signed_in";
            final Map singletonMap = Collections.singletonMap(AnalyticsParam.ONBOARDING_VERSION, "5");
            singletonMap.getClass();
            // The state takes whatever capture returns; a false result leaves it false, so a later
            // run tries again.
            setupReadyState.setValue(analytics.capture(AnalyticsEvent.SETUP_READY, ClientPlatform.ANDROID_APP, setupConfig, s, singletonMap));
            if ((Boolean) setupReadyState.getValue()) {
                this.preferences.prefs.edit().putBoolean("setup_ready_v2_captured", true).apply();
            }
        }
        return Unit.INSTANCE;
    }
}
