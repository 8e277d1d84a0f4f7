/*
 * Carries fields for ConversionSource.syncItems between calls. r records the value it receives in
 * result, sets the sign bit of labelBits with Integer.MIN_VALUE, and calls syncItems again with
 * only nulls, a zero and this object as arguments.
 */
package app.memory;

import java.util.List;

public final class ItemSyncContinuation extends q8.c_2 {
    public String cursor;
    public int index;
    public List items;
    public List pending;
    public ProtectedText first;
    public ProtectedText second;
    public final ConversionSource owner;
    public int labelBits;
    public Object result;

    public ItemSyncContinuation(ConversionSource owner, q8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncItems(null, null, null, null, 0, this);
    }
}
