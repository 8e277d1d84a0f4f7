package app.memory;

/**
 * The server-controlled part of the convert config the lexicon code reads: glossary limits
 * (actions.lexicon) and feature flags. Either may be null when the config has no actions section.
 */
public final class RemoteConfig {
    public final LexiconPolicy glossary;
    public final FeatureFlags flags;

    public RemoteConfig(LexiconPolicy glossary, FeatureFlags flags) {
        this.glossary = glossary;
        this.flags = flags;
    }

    /** Builds the view of a convert config document. */
    public static RemoteConfig from(ConvertConfigDocument document) {
        ActionsConfig actions = document.actions;
        if (actions == null) {
            return new RemoteConfig(null, null);
        }
        FeatureFlags flags = actions.killSwitches == null ? null : new FeatureFlags(actions.killSwitches.lexiconInjection);
        return new RemoteConfig(actions.lexicon, flags);
    }

    public final String toString() {
        return "RemoteConfig(glossary=" + this.glossary + ", flags=" + this.flags + ")";
    }
}
