package app.memory;

/**
 * Options of the convert config for the Chinese initialism candidates: the server switch and a
 * local override. Missing parts count as enabled.
 */
public final class ConvertOptions {
    public final FeatureSwitch featureSwitch;
    public final FeatureOverrides overrides;

    public ConvertOptions(FeatureSwitch featureSwitch, FeatureOverrides overrides) {
        this.featureSwitch = featureSwitch;
        this.overrides = overrides;
    }

    public final String toString() {
        return "ConvertOptions(featureSwitch=" + this.featureSwitch + ", overrides=" + this.overrides + ")";
    }
}
