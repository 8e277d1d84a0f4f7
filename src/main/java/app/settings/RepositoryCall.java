package app.settings;

import app.memory.AppSettings2;

/**
 * The onboarding step counter: the state shows the new step at once, and the step is saved so a
 * relaunch resumes there. The saved step is capped at 6 (the account step): the plan showcase
 * after it is shown once and not resumed.
 */
public final class RepositoryCall {
    private static final int LAST_SAVED_STEP = 6;

    private RepositoryCall() {
    }

    public static void applyCount(AppSettings2 preferences, Object stepState, int step) {
        ((t0.x0_2) stepState).setValue(Integer.valueOf(step));
        preferences.setOnboardingStep(Math.max(0, Math.min(step, LAST_SAVED_STEP)));
    }
}
