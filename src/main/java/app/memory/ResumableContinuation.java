/*
 * Keeps a step label and intermediate values for a suspended ConversionSource.convert call. r
 * stores the resumed result and re-enters convert with this object.
 */
package app.memory;

import java.util.List;

public final class ResumableContinuation extends q8.c_2 {
    public int label;
    public List items;
    public ProtectedText state;
    public String firstArg;
    public String secondArg;
    public String key;
    public Object result;
    public final ConversionSource outer;

    public ResumableContinuation(
            ConversionSource outer,
            q8.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object r(Object obj) throws ConversionException {
        this.result = obj;
        // Sets the top bit and keeps the low 31 bits, so label 2 becomes 0x80000002, a negative
        // int.
        this.label |= 0x80000000;
        return outer.convert(null, null, null, null, this);
    }
}
