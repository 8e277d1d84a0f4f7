/*
 * Stateless singleton TextMetrics with a fixed width factor of 1.5 that is always enabled.
 */
package app.ime.ui;

public final class ReturnKey implements TextMetrics {
    public static final ReturnKey INSTANCE = new ReturnKey();

    @Override
    public float getWidthFactor() {
        return 1.5f;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any ReturnKey equals any other, so the constant hash stays consistent with equals.
        if (!(other instanceof ReturnKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1498323691;
    }

    @Override
    public String toString() {
        return "ReturnKey";
    }
}
