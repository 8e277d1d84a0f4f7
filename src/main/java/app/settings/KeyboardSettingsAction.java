package app.settings;

import android.content.Context;

/**
 * The two keyboard setup rows: kind 0 "enable" opens the system input-method settings, kind 1
 * "select" the picker (ImeSwitchAction mode 0). onSelect, if any, first gets the row's action name
 * ("enable_keyboard" / "select_keyboard"; the onboarding step tracks it).
 */
public final class KeyboardSettingsAction implements x8.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Context context;
    public final int kind;

    public KeyboardSettingsAction(kotlin.jvm.functions.Function1 onSelect, Context context, int kind) {
        this.onSelect = onSelect;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Boolean selectStep = Boolean.valueOf(kind == 1);
        if (onSelect != null) {
            onSelect.invoke(kind == 1 ? "select_keyboard" : "enable_keyboard");
        }
        return new ImeSwitchAction(context, (runtime.MutableState2) t0.b_2.t(selectStep), 0).run();
    }
}
