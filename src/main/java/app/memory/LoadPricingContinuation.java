/*
 * Keeps the locals of MemoryManager.runConsolidation between suspensions. r records the delivered
 * value, sets the top bit of resultFlags and calls runConsolidation again with null arguments and
 * this object, so that call can continue.
 */
package app.memory;

import android.content.Context;

import java.util.List;

public final class LoadPricingContinuation extends q8.c_2 {
    public Context context;
    public AppSettings store;
    public List items;
    public List options;
    public Object result;
    public int resultFlags;
    public final MemoryManager owner;

    public LoadPricingContinuation(MemoryManager owner, q8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.runConsolidation(null, null, this);
    }
}
