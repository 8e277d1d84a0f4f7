package app.memory;

/**
 * A local override of a conversion feature: disabled turns it off whatever the switch says.
 */
public final class FeatureOverrides {
    public final boolean disabled;

    public FeatureOverrides(boolean disabled) {
        this.disabled = disabled;
    }

    public final String toString() {
        return "FeatureOverrides(disabled=" + this.disabled + ")";
    }
}
