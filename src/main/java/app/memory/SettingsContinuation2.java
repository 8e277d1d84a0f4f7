/*
 * Holds the suspended state of AppServices.runLexiconReflection, keeping its locals in the L$
 * fields and its resume point in label. On resume it stores the result, sets label's high bit to
 * mark the call as a resumption, and re-enters the method with null arguments and itself.
 */
package app.memory;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation2 extends ContinuationImpl {
    public Context L$0;
    public AppSettings L$1;
    public y8.s_2 L$2;
    public String L$3;
    public int label;
    public final AppServices this$0;
    public Object result;

    public SettingsContinuation2(AppServices appServices, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appServices;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLexiconReflection(null, null, this);
    }
}
