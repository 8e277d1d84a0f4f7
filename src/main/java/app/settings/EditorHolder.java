package app.settings;

import android.content.Context;

/**
 * The clipboard-sync row of the overview (kind 1): ImeSwitchAction mode 1 under this name, which
 * flips clipboard sync and resets its markers when it is switched on.
 */
public final class EditorHolder implements x8.Supplier, app.functions.Supplier {
    public final Context context;
    public final Object state;
    public final int kind;

    public EditorHolder(Context context, Object state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new ImeSwitchAction(context, (runtime.MutableState2) state, kind).run();
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object get() {
        return a();
    }

    @Override
    public final Object run() {
        return a();
    }
}
