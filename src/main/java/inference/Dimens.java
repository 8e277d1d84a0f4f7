package inference;

import app.memory.ManagedInferenceConfig;

/**
 * defaults.InferenceDefaults under the name the convert config reader uses.
 */
public final class Dimens extends defaults.InferenceDefaults {
    private Dimens() {
    }

    public static ManagedInferenceConfig defaultConfig() {
        return defaults.InferenceDefaults.defaultConfig();
    }
}
