package app.memory;

/**
 * Rules that decide how a conversion request is sampled.
 */
public final class ConvertRules {
    private ConvertRules() {
    }

    /**
     * Plain conversion must give the same text for the same input, so it runs at temperature 0
     * without reasoning or routing extras. That holds when the config asks for a convert
     * temperature of 0 (the default), or when the model is a dedicated conversion model that
     * speaks the short protocol.
     */
    public static boolean isDeterministic(AppSettings config) {
        if (RemoteModelClient.shouldUseShortProtocol(config)) {
            return true;
        }
        InferenceParams params;
        try {
            params = ConvertConfigStore.loadConfigWithCache().inferenceParams;
        } catch (Throwable ignored) {
            params = null;
        }
        return params == null || params.convertTemperature <= 0.0d;
    }
}
