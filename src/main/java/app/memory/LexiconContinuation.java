/*
 * Carries the state of a suspended AiClient.rewrite call, with the public fields keeping values
 * across suspension points. r() stores the resumed value, sets the top bit of flags with
 * Integer.MIN_VALUE, then re-enters rewrite with null and false placeholders and this object last.
 */
package app.memory;

public final class LexiconContinuation extends q8.c_2 {
    public final AiClient client;
    public Object result;
    public int flags;
    public ContextManager ime;
    public String entryId;
    public String sourceText;
    public String targetLang;
    public String styleId;
    public String promptText;
    public ReplyIntent intent;
    public PersonalMemoryEntry entry;
    public boolean enableDocExpansion;

    public LexiconContinuation(AiClient client, q8.c_2 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.client.rewrite(null, null, null, null, false, null, this);
    }
}
