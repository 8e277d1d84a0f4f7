package app.settings;

import android.content.Context;

/**
 * The two keyboard setup rows: kind 0 "enable" and kind 1 "select". onSelect gets whether the
 * keyboard counts as enabled for the step (false: the input-method settings open, true: the
 * picker), as ImeSwitchAction mode 0 reads it. Without onSelect the row does that itself.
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
            return onSelect.invoke(selectStep);
        }
        return new ImeSwitchAction(context, (runtime.MutableState2) t0.b_2.t(selectStep), 0).run();
    }
}
