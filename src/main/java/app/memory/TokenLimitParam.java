package app.memory;

/**
 * The request field that carries the output token limit. Most OpenAI-compatible servers take
 * "max_tokens"; OpenAI's newer models only accept "max_completion_tokens". key, tokenField and
 * paramName are the same field name under the names the callers use. Also reachable as
 * CachedModel (the name the remembered per-model choice goes by).
 */
public enum TokenLimitParam {
    MAX_TOKENS("max_tokens"),
    MAX_COMPLETION_TOKENS("max_completion_tokens");

    public static final r8.b_2<TokenLimitParam> $ENTRIES = new r8.b_2<>(values());

    public final String key;

    public final String tokenField;

    public final String paramName;

    private TokenLimitParam(String key) {
        this.key = key;
        this.tokenField = key;
        this.paramName = key;
    }

    /** The constant whose field name is name, or null. */
    public static TokenLimitParam fromFieldName(String name) {
        for (TokenLimitParam param : values()) {
            if (param.key.equals(name)) {
                return param;
            }
        }
        return null;
    }
}
