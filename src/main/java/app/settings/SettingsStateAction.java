package app.settings;

import app.memory.AppSettings2;

/**
 * After a change made on the overview (kind 5): the settings state is read again from the store,
 * so every row shows the stored values.
 */
public final class SettingsStateAction implements x8.Function0 {
    public final AppSettings2 store;
    public final t0.x0_2 settingsState;
    public final int kind;

    public SettingsStateAction(AppSettings2 store, t0.x0_2 settingsState, int kind) {
        this.store = store;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        settingsState.setValue(store.buildSettingsState());
        return k8.l_2.a;
    }
}
