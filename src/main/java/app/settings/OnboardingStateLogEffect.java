/*
 * Runs a coroutine step that reports the onboarding setup state to product analytics. h gets a
 * fresh instance from o, which copies every captured field and attaches the new continuation, and
 * then runs that instance's r with the unit value. r sends ONBOARDING_SETUP_STATE_CHANGED only
 * while the current step is inside the setup range and the flow was not skipped.
 */
package app.settings;

import java.util.List;

import app.memory.AccountState;
import app.memory.AnalyticsEvent;
import app.memory.AppSettings;
import app.memory.ClientPlatform;
import app.memory.ProductAnalytics;

public final class OnboardingStateLogEffect extends q8.i_2 implements x8.p_2 {
    public final AppSettings appState;
    public final AccountState session;
    public final t0.x0_2 onboardingStep;
    public final t0.x0_2 skipped;
    public final t0.x0_2 preferences;
    public final t0.x0_2 modelState;

    public OnboardingStateLogEffect(AppSettings appState, AccountState session, t0.x0_2 onboardingStep, t0.x0_2 skipped, t0.x0_2 preferences, t0.x0_2 modelState, o8.c_2 continuation) {
        super(2, continuation);
        this.appState = appState;
        this.session = session;
        this.onboardingStep = onboardingStep;
        this.skipped = skipped;
        this.preferences = preferences;
        this.modelState = modelState;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((OnboardingStateLogEffect) o(coroutineScope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object scope, o8.c_2 continuation) {
        AppSettings appState2 = appState;
        AccountState accountState = session;
        t0.x0_2 stepState = onboardingStep;
        t0.x0_2 skippedState = skipped;
        t0.x0_2 preferencesState = preferences;
        t0.x0_2 modelState2 = modelState;
        return new OnboardingStateLogEffect(appState2, accountState, stepState, skippedState, preferencesState, modelState2, continuation);
    }

    @Override
    public final Object r(Object result) {
        k8.l_2 unit = k8.l_2.a;
        w1.c_2.N(result);
        List list = OnboardingScreens.stepKeys;
        int step = ((Number) onboardingStep.getValue()).intValue();
        // The range is half-open: steps 4, 5, 6 and 7 are reported, while steps 3 and 8 are not. A
        // true value in skipped suppresses reporting at every step.
        if (4 <= step && step < 8 && !((Boolean) skipped.getValue()).booleanValue()) {
            ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
            AccountState accountState = session;
            // A non-null email gives signed_in and a null email gives anonymous. The event
            // properties come from OnboardingScreens.analyticsProperties over the same settings,
            // session and state holders.
            String authStatus = accountState.email != null ? "signed_in" : "anonymous";
            t0.x0_2 preferencesState = preferences;
            t0.x0_2 modelState2 = modelState;
            productAnalytics.capture(AnalyticsEvent.ONBOARDING_SETUP_STATE_CHANGED, ClientPlatform.ANDROID_APP, appState, authStatus, OnboardingScreens.analyticsProperties(appState, accountState, onboardingStep, preferencesState, modelState2));
        }
        return unit;
    }
}
