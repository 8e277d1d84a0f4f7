/*
 * Carries two texts, a MemoryStore, a callback, a MemoryClient, a result and a label. r stores its
 * argument in result, sets the top bit of label and calls ListFactory.runReflection with this
 * object as the only non-null argument.
 */
package app.memory;

import app.util.ListFactory;

public final class ReflectionContinuation extends q8.c_2 {
    public String firstText;
    public MemoryStore store;
    public x8.p_2 callback;
    public String secondText;
    public MemoryClient client;
    public Object result;
    public int label;

    public ReflectionContinuation(o8.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ListFactory.runReflection(null, null, null, null, null, this);
    }
}
