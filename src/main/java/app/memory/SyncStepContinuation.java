/*
 * Saves a suspended ConversionSource.process call: the typed L$, I$, D$ and Z$ fields carry its
 * locals across suspension. On resume, invokeSuspend keeps the resumed value in result and sets
 * the top bit of label. It then calls process again with itself as the continuation, passing zero
 * and null for the other arguments.
 */
package app.memory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public ConversionRequest L$2;
    public ConversionSettings L$3;
    public ConversionSession L$4;
    public ConversionResult L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public double D$0;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final ConversionSource this$0;

    public SyncStepContinuation(ConversionSource conversionSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversionSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, 0, null, 0.0d, false, false, null, this);
    }
}
