/*
 * Wraps a Supplier as a one-argument callback; kind picks whether the argument is checked and the
 * result dropped, or the supplier's result is returned.
 */
package app.settings;

import core.Unit;
import functions.Consumer2;
import functions.Supplier;
import geometry.EventData;

public final class ActionLambda implements Consumer2 {
    public final int kind;
    public final Supplier action;

    public ActionLambda(final Supplier supplier, final int kind) {
        this.kind = kind;
        this.action = supplier;
    }

    @Override
    public final Object apply(final Object o) {
        Object unit;
        switch (this.kind) {
            default: {
                return (EventData) this.action.get();
            }
            // Kind 0 unboxes the argument, so a null or a non-Boolean throws; the supplier's
            // result is dropped and Unit returned.
            case 0: {
                ((Boolean) o).booleanValue();
                this.action.get();
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
