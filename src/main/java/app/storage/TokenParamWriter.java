package app.storage;

import android.content.Context;

import app.lambdas.DispatchingLambda;

/**
 * Remembers the token-limit field that worked for an endpoint and model (kind 13 of
 * DispatchingLambda: a synchronous write to "unimetype_chat_compatibility").
 */
public final class TokenParamWriter {
    public final DispatchingLambda writer;

    public TokenParamWriter(int kind, Context context) {
        this.writer = new DispatchingLambda(kind, context);
    }

    public final void write(String key, String value) {
        writer.invoke(key, value);
    }
}
