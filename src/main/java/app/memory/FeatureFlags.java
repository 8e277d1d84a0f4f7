package app.memory;

/**
 * Remote switches read by the lexicon code: lexiconDisabled stops glossary injection everywhere
 * (the convert config's kill switch actions.kill_switches.lexicon_injection).
 */
public final class FeatureFlags {
    public final boolean lexiconDisabled;

    public FeatureFlags(boolean lexiconDisabled) {
        this.lexiconDisabled = lexiconDisabled;
    }

    public final String toString() {
        return "FeatureFlags(lexiconDisabled=" + this.lexiconDisabled + ")";
    }
}
