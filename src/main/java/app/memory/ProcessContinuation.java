/*
 * Holds the suspended state of a ConversionSource.process call, with fields that keep its working
 * values across a suspension. On resumption, invokeSuspend stores the incoming value in result and
 * sets the top bit of state. It then re-enters process with null and zero arguments, passing this
 * frame as the continuation.
 */
package app.memory;

import app.coroutines.Continuation;
import app.memory.ReasoningLevel;

public final class ProcessContinuation extends Continuation {

    public Tokenizer tokenizer;

    public String text;

    public String pendingText;

    public Trie trie;

    public AppSettings settings;

    public ReasoningLevel reasoningMode;

    public int index;

    public int count;

    public double score;

    public boolean enabled;

    public Object result;

    public int state;

    public final ConversionSource conversionSource;

    public ProcessContinuation(ConversionSource conversionSource, Continuation continuation) {
        super(continuation);
        this.conversionSource = conversionSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.conversionSource.process(null, null, null, 0, null, 0.0d, false, null, this);
    }
}
