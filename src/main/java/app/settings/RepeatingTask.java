package app.settings;

import app.memory.MemoryModel;

/**
 * The block a memory view repeats while its lifecycle is started (kind 1): it puts the model's
 * items into itemsState and today's record into dayState, then waits for the store's revision to
 * change and does it again, until the lifecycle stops it.
 */
public final class RepeatingTask extends q8.i_2 implements x8.p_2, j5.f0_2 {
    public final MemoryModel model;
    public final t0.x0_2 itemsState;
    public final t0.x0_2 dayState;
    public final int kind;
    public long shownVersion = -1L;
    public int label;

    public RepeatingTask(MemoryModel model, t0.x0_2 itemsState, t0.x0_2 dayState, o8.c_2 completion, int kind) {
        super(2, completion);
        this.model = model;
        this.itemsState = itemsState;
        this.dayState = dayState;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((RepeatingTask) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        return new RepeatingTask(model, itemsState, dayState, completion, kind);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        if (label != 0 && label != 1) {
            a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
            return null;
        }
        w1.c_2.N(result);
        while (true) {
            long version = model.version();
            if (version != shownVersion) {
                shownVersion = version;
                itemsState.setValue(model.items());
                dayState.setValue(model.today());
            }
            label = 1;
            long shown = shownVersion;
            kotlin.jvm.functions.Function2 changed = (value, c) -> ((Number) value).longValue() != shown;
            if (l9.s_2.f(app.memory.UserMemoryStore.revision, changed, this) == suspended) {
                return suspended;
            }
        }
    }
}
