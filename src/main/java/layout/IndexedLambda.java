package layout;

import app.memory.AppSettings2;

/**
 * The onboarding consent card's toggle (OnboardingScreens.privacyContent, id 19): the new value
 * is stored as the analytics consent, then onConsentChanged lets the screen read the settings again.
 */
public final class IndexedLambda implements functions.Consumer2 {
    public final int id;
    public final Object first;
    public final Object second;

    public IndexedLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object accept(Object value) {
        switch (id) {
            case 19: {
                AppSettings2 prefs = (AppSettings2) first;
                x8.a_2 onConsentChanged = (x8.a_2) second;
                prefs.setAnalyticsConsent(Boolean.TRUE.equals(value));
                if (onConsentChanged != null) {
                    onConsentChanged.a();
                }
                return k8.l_2.a;
            }
            default:
                throw new IllegalStateException("IndexedLambda: no body for id " + id);
        }
    }
}
