/*
 * Stores the arguments of one OnboardingScreens.privacyContent call so that the composition can
 * run it again: h ignores its own changed argument and passes the stored changed value, with bit 0
 * set, through t0.b_2.z.
 */
package material;

import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.settings.OnboardingScreens;

/**
 * Recomposition restart block of the onboarding privacy step (kind 1): re-runs
 * OnboardingScreens.privacyContent with the same settings, preferences and callback.
 */
public final class RestartCallback implements x8.p_2 {
    public final Object settings;
    public final Object prefs;
    public final Object callback;
    /**
     * Changed bits of the first call; each restart ORs them with 1.
     */
    public final int changed;
    public final int kind;

    public RestartCallback(Object settings, Object prefs, Object callback, int changed, int kind) {
        this.settings = settings;
        this.prefs = prefs;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 1:
                OnboardingScreens.privacyContent((AppSettings) settings, (AppSettings2) prefs, (functions.Supplier) callback,
                        (runtime.ComposeContext) composer, t0.b_2.z(changed | 1));
                return k8.l_2.a;
            // Only kind 1 has a body; any other kind throws instead of quietly skipping
            // recomposition.
            default:
                throw new IllegalStateException("RestartCallback: no body for kind " + kind);
        }
    }
}
