package app.cache;

import android.content.Context;

/**
 * Reads the token-limit field that last worked for an endpoint and model (kind 1, the
 * "unimetype_chat_compatibility" preferences that TokenParamWriter fills).
 */
public final class TokenParamReader implements CacheReader {
    public final Context context;
    public final int kind;

    public TokenParamReader(Context context, int kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }

    @Override
    public final String read(String key) {
        return context.getSharedPreferences("unimetype_chat_compatibility", 0).getString(key, null);
    }
}
