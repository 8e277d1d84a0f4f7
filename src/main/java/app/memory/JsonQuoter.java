package app.memory;

import org.json.JSONObject;

/**
 * Writes a value as a JSON string literal, quotes and escapes included (for joinToString).
 */
public final class JsonQuoter implements x8.l_2 {
    public static final JsonQuoter INSTANCE = new JsonQuoter();

    private JsonQuoter() {
    }

    @Override
    public final Object i(Object value) {
        return JSONObject.quote(value == null ? "" : value.toString());
    }
}
