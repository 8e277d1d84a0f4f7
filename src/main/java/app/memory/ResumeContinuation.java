/*
 * Suspension frame for ConversionSource.convert, holding that call's saved values, its result and
 * its resume label between suspensions.
 */
package app.memory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ConversionContext savedContext;
    public String savedText;
    public String savedOtherText;
    public ProtectedText savedProtectedText;
    public String savedExtraText;
    public ConversionState savedState;
    public boolean savedFlag;
    public Object result;
    public int resumeLabel;
    public final ConversionSource owner;

    public ResumeContinuation(ConversionSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resumeLabel, then re-enters convert with null arguments and this
        // frame, so convert can tell a resume from a fresh call and must take its state from the
        // fields saved here.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.convert(null, null, null, false, null, this);
    }
}
