/*
 * Resumption state for CreditsState.load: r records the value it is handed, sets the top bit of
 * label and calls load again with this object.
 */
package app.memory;

public final class SuspendContinuation2 extends q8.c_2 {
    public int label;
    public final CreditsState owner;
    public Object result;

    public SuspendContinuation2(CreditsState creditsState, q8.c_2 continuation) {
        super(continuation);
        this.owner = creditsState;
    }

    @Override // q8.c_2
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
