/*
 * Carries the state of a suspended CreditsState.continueWith call, with the public fields keeping
 * values across suspension points. r() stores the resumed value in resultValue, sets the top bit
 * of flags with Integer.MIN_VALUE, and re-enters continueWith(false, this) on the owning
 * CreditsState.
 */
package app.memory;

public final class SampleContinuation extends q8.c_2 {

    public Object pending;
    public String curName;
    public Object nextState;
    public Object tempResult;
    public final CreditsState callerInstance;

    public SampleContinuation(CreditsState owner, final q8.c_2 continuation) {
        super(continuation);
        this.callerInstance = owner;
    }

    public Object resultValue;

    public int counter;

    public int flags;

    @Override
    public final Object r(Object obj) {
        resultValue = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.callerInstance.continueWith(false, this);
    }

    public NativeSession firstSession;
    public boolean markerSet;
    public NativeSession secondSession;
    public CreditsState state;
    public CreditsSnapshot snapshot;
    public CreditsResponse response;
    public l9.c0_2 flow;
}
