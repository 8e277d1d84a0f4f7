/*
 * Holds resume state for ImeSetupHelper.runSetup. r stores the delivered result, sets label's sign
 * bit and re-enters runSetup with this object.
 */
package app.memory;

/** Continuation of ImeSetupHelper.runSetup. */
public final class ContinuationState extends q8.c_2 {
    public final ImeSetupHelper owner;
    public int label;
    public Object result;

    public ContinuationState(ImeSetupHelper imeSetupHelper, q8.c_2 continuation) {
        super(continuation);
        this.owner = imeSetupHelper;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImeSetupHelper.runSetup(this.owner, this);
    }
}
