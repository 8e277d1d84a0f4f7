/*
 * Has one method, render, which passes color, composer and the changed flags straight to
 * ComposeScreens.showSpinner.
 */
package app.settings;

/** The onboarding's progress spinner: ComposeScreens.showSpinner. */
public final class ProgressSpinner extends ComposeScreens {
    private ProgressSpinner() {
    }

    public static final void render(long color, t0.r_2 composer, int changed) {
        showSpinner(color, composer, changed);
    }
}
