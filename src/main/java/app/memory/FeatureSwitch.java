package app.memory;

/**
 * An on/off switch for one conversion feature.
 */
public final class FeatureSwitch {
    public final boolean enabled;

    public FeatureSwitch(boolean enabled) {
        this.enabled = enabled;
    }

    public final String toString() {
        return "FeatureSwitch(enabled=" + this.enabled + ")";
    }
}
