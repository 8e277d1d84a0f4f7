/*
 * Continuation for a suspended ConversionSource.convert call. r stores the value it is resumed
 * with, sets the sign bit of label and re-enters convert, passing this object and null or false
 * for every other argument.
 */
package app.memory;

/**
 * Continuation state of a suspended {@link ConversionSource#convert} call.
 */
public final class ResumableCall2 extends q8.c_2 {

    public final ConversionSource owner;

    public String tag;

    public Object result;

    public int label;

    public ResumableCall2(ConversionSource owner, q8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.owner.convert(null, null, false, false, null, null, this);
    }
}
