/*
 * Resumption frame for the suspending AccountScreens.loadServiceModels. Its fields keep that
 * function's states, strings, context and flags across a suspension, and only result and
 * resumeFlags are written in this class. invokeSuspend re-enters loadServiceModels with this frame
 * so it can continue where it stopped.
 */
package app.settings;

import android.content.Context;

import app.compose.runtime.MutableState2;
import app.util.coroutines.Continuation;
import app.util.coroutines.internal.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
    public int resumeFlags;
    public MutableState2 firstState;
    public MutableState2 secondState;
    public MutableState2 thirdState;
    public MutableState2 fourthState;
    public String text;
    public MutableState2 fifthState;
    public MutableState2 sixthState;
    public MutableState2 seventhState;
    public MutableState2 eighthState;
    public MutableState2 ninthState;
    public String label;
    public Context context;
    public String name1;
    public String name2;
    public boolean flagX;
    public boolean flagY;
    public Object result;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.util.coroutines.internal.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the awaited step resumed with, for loadServiceModels to read after
        // re-entry.
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // loadServiceModels is re-entered with null and false arguments and this frame as the
        // continuation; the sign bit set just above marks the call as a resumption, so the saved
        // state comes from the frame.
        return AccountScreens.loadServiceModels(null, null, null, null, null, null, null, null, null, null, null, null, false, false, this);
    }
}
