package d1;

import app.memory.SubscriptionStateHolder;

/**
 * Callbacks of the subscription plan picker (SubscriptionStatusBlock). Kind 1 hands the chosen
 * plan period on to the caller's handler. The restore kind (built with the holder) hands the
 * selected period on to the caller's restore handler and then publishes the holder's state again,
 * so the picker shows what the store reports after the restore.
 */
public final class CallbackAdapter implements x8.Consumer2 {
    public final x8.Consumer2 target;
    public final SubscriptionStateHolder holder;
    public final int kind;

    public CallbackAdapter(x8.Consumer2 target, int kind) {
        this.target = target;
        this.holder = null;
        this.kind = kind;
    }

    public CallbackAdapter(x8.Consumer2 onRestore, SubscriptionStateHolder holder) {
        this.target = onRestore;
        this.holder = holder;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
                target.invoke(value);
                return k8.l_2.a;
            default:
                target.invoke(value);
                holder.publishState();
                return k8.l_2.a;
        }
    }
}
