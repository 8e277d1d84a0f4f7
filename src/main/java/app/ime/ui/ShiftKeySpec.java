/*
 * Stateless singleton key metric with a fixed width factor of 1.5 and isEnabled true. Any
 * ShiftKeySpec equals any other, so a constant hash code keeps equals and hashCode consistent.
 */
package app.ime.ui;

public final class ShiftKeySpec implements TextMetrics {
    public static final ShiftKeySpec INSTANCE = new ShiftKeySpec();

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
        return other instanceof ShiftKeySpec;
    }

    @Override
    public int hashCode() {
        return -585701599;
    }

    @Override
    public String toString() {
        return "ShiftKey";
    }
}
