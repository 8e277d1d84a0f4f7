/*
 * Holds the suspended state of ConversionSource.recordClip across resumptions. r stores the
 * delivered value, sets label's sign bit and re-enters recordClip with this object, passing nulls
 * and false for its other arguments.
 */
package app.memory;

import q8.c_2;

public final class RecordContinuation extends c_2 {
    public boolean Z$0;
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public RecordKind L$4;
    public String L$5;
    public RecordOptions L$6;
    public Object result;
    public int label;
    public final ConversionSource this$0;

    public RecordContinuation(ConversionSource conversionSource, c_2 continuation) {
        super(continuation);
        this.this$0 = conversionSource;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordClip(null, null, null, null, false, null, this);
    }
}
