/*
 * Carries the state of a suspended AiClient.explain call, with the public fields keeping values
 * across suspension points. r() stores the resumed value, sets the top bit of flags with
 * Integer.MIN_VALUE, then re-enters explain with null and false placeholders and this object last.
 */
package app.memory;

public final class ExplainContinuation extends q8.c_2 {
    public final AiClient client;
    public Object result;
    public int flags;
    public String systemPrompt;
    public SessionEntry sessionEntry;
    public String model;
    public String sessionId;
    public ReplyIntent intent;
    public String abortReason;
    public PersonalMemoryEntry entry;
    public boolean requireTemplatePolicy;
    public boolean handled;

    public ExplainContinuation(AiClient client, q8.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.client.explain(null, null, null, false, null, this);
    }
}
