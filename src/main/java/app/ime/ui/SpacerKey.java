/*
 * Describes a fixed key element with a width factor of 0.5 that is always enabled.
 */
package app.ime.ui;

public final class SpacerKey implements TextMetrics {
    @Override
    public final float getWidthFactor() {
        return 0.5f;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the constant with itself, so every SpacerKey equals every other, which matches
        // the constant hashCode.
        return this == obj || ((obj instanceof SpacerKey) && Float.compare(0.5f, 0.5f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.5f);
    }

    @Override
    public final String toString() {
        return "SpacerKey(weight=0.5)";
    }
}
