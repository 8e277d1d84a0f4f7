/*
 * Supplier that adds one to a shared integer state on every call and returns Unit; both mode
 * branches run the same read-then-write step, so the mode value does not change the outcome.
 */
package app.settings;

import k8.Unit;
import t0.MutableStateHolder;
import x8.Supplier;

public final class CounterIncrementer implements Supplier {
    public final int mode;
    public final MutableStateHolder counter;

    public CounterIncrementer(final MutableStateHolder counter, final int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                final MutableStateHolder counter = this.counter;
                // Example: a stored 4 is read, then 5 is written back.
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
            default: {
                final MutableStateHolder counter2 = this.counter;
                counter2.setIntValue(counter2.getIntValue() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
