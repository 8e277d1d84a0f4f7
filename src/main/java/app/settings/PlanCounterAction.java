/*
 * Updates a plan-related state holder together with preferences, with caseIndex choosing the step:
 * cases 0 and 2 lower the stored count by one, case 1 raises it, case 3 reloads the whole settings
 * state, case 4 records the purchase prompt as dismissed, and any other index clears the
 * onboarding deferral.
 */
package app.settings;

import app.memory.AppSettings2;

public final class PlanCounterAction implements x8.AnyFunction0 {
    public final int caseIndex;
    public final AppSettings2 preferences;
    public final t0.x0_2 planState;

    public PlanCounterAction(AppSettings2 preferences, t0.x0_2 planState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.preferences = preferences;
        this.planState = planState;
    }

    /**
     * Sets the same fields as the other constructor; only the argument order differs.
     */
    public PlanCounterAction(t0.x0_2 planState, AppSettings2 preferences, int caseIndex) {
        this.caseIndex = caseIndex;
        this.planState = planState;
        this.preferences = preferences;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                t0.x0_2 state = this.planState;
                // The new count is the current value minus one with no bound applied here, so 0 is
                // passed on as -1.
                RepositoryCall.applyCount(this.preferences, state, ((Number) state.getValue()).intValue() - 1);
                return k8.l_2.a;
            case 1:
                t0.x0_2 incrementState = this.planState;
                RepositoryCall.applyCount(this.preferences, incrementState, ((Number) incrementState.getValue()).intValue() + 1);
                return k8.l_2.a;
            case 2:
                t0.x0_2 decrementState = this.planState;
                RepositoryCall.applyCount(this.preferences, decrementState, ((Number) decrementState.getValue()).intValue() - 1);
                return k8.l_2.a;
            case 3:
                this.planState.setValue(this.preferences.buildSettingsState());
                return k8.l_2.a;
            case 4:
                // The preference is written first and the state is then set to TRUE, so both
                // reflect the dismissal.
                this.preferences.prefs.edit().putBoolean("purchase_prompt_dismissed", true).apply();
                this.planState.setValue(Boolean.TRUE);
                return k8.l_2.a;
            default:
                this.preferences.setOnboardingDeferred(false);
                this.planState.setValue(Boolean.FALSE);
                return k8.l_2.a;
        }
    }
}
