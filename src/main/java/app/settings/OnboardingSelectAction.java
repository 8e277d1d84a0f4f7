/*
 * Runs one of three onboarding outcomes picked by the action code, and each one runs onDone.
 * Action 0 refreshes the onboarding service state, runs onDone, and then records a login-succeeded
 * analytics event tagged "signed_in" from a freshly built settings state. Action 1 stores
 * japanese_style as NATURAL before onDone, and every other value stores KANA.
 */
package app.settings;

import app.memory.AnalyticsEvent;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ClientPlatform;
import app.memory.FeatureArea;
import app.memory.ProductAnalytics;

public final class OnboardingSelectAction implements x8.a_2 {
    public final int action;
    public final AppSettings2 store;
    public final x8.a_2 onDone;

    public OnboardingSelectAction(AppSettings2 store, x8.a_2 onDone, int action) {
        this.action = action;
        this.store = store;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0: {
                this.store.refreshServiceState(FeatureArea.ONBOARDING);
                this.onDone.a();
                ProductAnalytics analytics = ProductAnalytics.INSTANCE;
                // Built after onDone runs, so the event carries the state as read at that point
                // rather than before the refresh.
                AppSettings state = this.store.buildSettingsState();
                ProductAnalytics.captureWithDefaults(AnalyticsEvent.ACCOUNT_LOGIN_SUCCEEDED, ClientPlatform.ANDROID_APP, state, "signed_in", null, 16);
                break;
            }
            case 1: {
                this.store.prefs.edit().putString("japanese_style", "NATURAL").apply();
                this.onDone.a();
                break;
            }
            default: {
                // Any action other than 0 or 1 lands here, so an unexpected code still selects
                // KANA.
                this.store.prefs.edit().putString("japanese_style", "KANA").apply();
                this.onDone.a();
                break;
            }
        }
        return k8.l_2.a;
    }
}
