package app.settings;

/**
 * Back from the privacy section (kind 0): the settings screen shows the overview again.
 */
public final class StateLambda implements x8.Function0 {
    public final t0.x0_2 screenState;
    public final int kind;

    public StateLambda(t0.x0_2 screenState, int kind) {
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        screenState.setValue(SettingsTab.OVERVIEW);
        return k8.l_2.a;
    }
}
