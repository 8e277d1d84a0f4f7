/*
 * Holds the suspended state of ConversionSource.sync across resumptions. r stores the delivered
 * value, sets label's sign bit and re-enters sync with this object, passing nulls for the other
 * arguments.
 */
package app.memory;

import q8.c_2;

import java.util.List;

public final class SyncContinuation extends c_2 {
    public String L$0;
    public String L$1;
    public List L$2;
    public String L$3;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ConversionSource this$0;

    public SyncContinuation(ConversionSource conversionSource, c_2 continuation) {
        super(continuation);
        this.this$0 = conversionSource;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, null, null, null, this);
    }
}
