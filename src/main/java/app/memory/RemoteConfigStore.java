package app.memory;

/**
 * The current RemoteConfig, rebuilt whenever the convert config document changes.
 */
public final class RemoteConfigStore {
    private static volatile RemoteConfigStore current;

    public final ConvertConfigDocument document;
    public final RemoteConfig config;

    private RemoteConfigStore(ConvertConfigDocument document) {
        this.document = document;
        this.config = RemoteConfig.from(document);
    }

    /** Throws when no convert config can be loaded (no context installed yet). */
    public static RemoteConfigStore get() {
        ConvertConfigDocument document = ConvertConfigStore.loadConfigWithCache();
        RemoteConfigStore store = current;
        if (store == null || store.document != document) {
            store = new RemoteConfigStore(document);
            current = store;
        }
        return store;
    }
}
