package app.settings;

import android.content.Context;

/**
 * "Sync now" of the memory screen (kind 0): ConsentToggleAction under this name; the syncing
 * state turns true, the memory check and sync runs in the scope, and syncing turns false when it
 * ends.
 */
public final class ChoiceChipUpdate implements x8.a_2, app.functions.Supplier {
    public final Object scope;
    public final Object syncing;
    public final Context context;
    public final int kind;

    public ChoiceChipUpdate(Object scope, Object syncing, Context context, int kind) {
        this.scope = scope;
        this.syncing = syncing;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new ConsentToggleAction((async.TaskScope) scope, (runtime.MutableState2) syncing, context, kind).run();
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
