package layout;

import app.settings.OnboardingScreens;

/**
 * Recomposition restart blocks of parameterless onboarding composables; kind 9 re-runs
 * OnboardingScreens.loadingIndicator with the low changed bit set.
 */
public final class RestartLambda implements x8.p_2 {
    public final int changed;
    public final int kind;

    public RestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 9:
                OnboardingScreens.loadingIndicator(t0.b_2.z(changed | 1), (runtime.ComposeContext) composer);
                return k8.l_2.a;
            default:
                throw new IllegalStateException("RestartLambda: no body for kind " + kind);
        }
    }
}
