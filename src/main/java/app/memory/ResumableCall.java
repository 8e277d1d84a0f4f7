/*
 * Continuation frame for AiClient.process: r stores the resumed value, sets label's top bit, then
 * calls process again with this frame.
 */
package app.memory;

public final class ResumableCall extends q8.c_2 {
    public Object result;
    public int label;
    public final AiClient owner;

    public ResumableCall(AiClient aiClient, q8.c_2 continuation) {
        super(continuation);
        this.owner = aiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, this);
    }
}
