package app.common;

import app.core.AppComponents;

/**
 * Preference keys for values remembered per endpoint and model.
 */
public final class ModelKeys {
    private ModelKeys() {
    }

    /** The chat-compatibility key of an endpoint and model (AppComponents.computeTokenLimitKey). */
    public static String forModel(String baseUrl, String model) {
        return AppComponents.computeTokenLimitKey(baseUrl == null ? "" : baseUrl, model == null ? "" : model);
    }
}
