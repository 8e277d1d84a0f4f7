package app.settings;

import android.content.Context;

/**
 * The onboarding keyboard button (kind 0): ImeSwitchAction mode 0 under this name; while the
 * keyboard is not enabled it opens the system input-method settings, otherwise the picker.
 */
public final class KeyboardSetupAction implements functions.Supplier {
    public final Context context;
    public final runtime.MutableState2 enabledState;
    public final int kind;

    public KeyboardSetupAction(Context context, runtime.MutableState2 enabledState, int kind) {
        this.context = context;
        this.enabledState = enabledState;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ImeSwitchAction(context, enabledState, kind).run();
    }

    @Override
    public final Object a() {
        return get();
    }
}
