/*
 * Key metric whose width factor is the given weight and whose isEnabled is always false. Instances
 * are equal when their weights are equal.
 */
package app.ime.ui;

public final class SpaceKeySpec implements TextMetrics {
    public final float weight;

    public SpaceKeySpec(float weight) {
        this.weight = weight;
    }

    @Override
    public float getWidthFactor() {
        return this.weight;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode below.
        return (other instanceof SpaceKeySpec) && Float.compare(this.weight, ((SpaceKeySpec) other).weight) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.weight);
    }

    @Override
    public String toString() {
        return "SpaceKey(weight=" + this.weight + ")";
    }
}
