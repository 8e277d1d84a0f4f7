package app.memory;

/**
 * The convert config documents: current() is the active one (a newer copy downloaded to the files
 * directory, or the bundled asset), bundled() the one shipped with the app.
 */
public final class ConvertConfigFactory {
    private ConvertConfigFactory() {
    }

    public static ConvertConfigDocument current() {
        return ConvertConfigStore.loadConfigWithCache();
    }

    public static ConvertConfigDocument bundled() {
        return ConvertConfigStore.loadConfig();
    }
}
