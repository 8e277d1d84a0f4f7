package app.settings;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;

/**
 * "Agree" on the onboarding privacy step: AI processing is allowed (consent for the current
 * service), the action is reported with the onboarding properties, the caller reads the settings
 * again (onConsentGiven) and the onboarding moves to the next step.
 */
public final class PrivacyAgreeAction implements functions.Supplier {
    public final AppSettings2 preferences;
    public final functions.Supplier onConsentGiven;
    public final AppSettings settings;
    public final AccountState accountState;
    public final Object stepState;
    public final Object keyboardEnabledState;
    public final Object keyboardSelectedState;

    public PrivacyAgreeAction(AppSettings2 preferences, functions.Supplier onConsentGiven, AppSettings settings,
            AccountState accountState, Object stepState, Object keyboardEnabledState, Object keyboardSelectedState) {
        this.preferences = preferences;
        this.onConsentGiven = onConsentGiven;
        this.settings = settings;
        this.accountState = accountState;
        this.stepState = stepState;
        this.keyboardEnabledState = keyboardEnabledState;
        this.keyboardSelectedState = keyboardSelectedState;
    }

    @Override
    public final Object get() {
        preferences.setAiConsent(true);
        runtime.StateCell step = (runtime.StateCell) stepState;
        OnboardingScreens.trackOnboardingAction(settings, accountState, step, (runtime.StateCell) keyboardEnabledState,
                (runtime.StateCell) keyboardSelectedState, "privacy_agree");
        onConsentGiven.get();
        RepositoryCall.applyCount(preferences, step, OnboardingScreens.currentStep(step) + 1);
        return k8.l_2.a;
    }

    @Override
    public final Object a() {
        return get();
    }
}
