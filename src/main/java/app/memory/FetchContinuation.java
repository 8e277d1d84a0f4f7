/*
 * Resumption state for AiClient.fetch: r stores the incoming result, sets the sign bit of label,
 * and calls fetch again with null arguments and this object.
 */
package app.memory;

public final class FetchContinuation extends q8.c_2 {
    public int I$0;
    public boolean Z$0;
    public int label;
    public final AiClient repository;
    public Object result;
    public String L$0;
    public AiRequest L$1;
    public String L$2;
    public String L$3;

    public FetchContinuation(AiClient aiClient, q8.c_2 continuation) {
        super(continuation);
        this.repository = aiClient;
    }

    @Override // q8.c_2
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, null, this);
    }
}
