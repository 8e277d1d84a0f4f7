/*
 * Stateless TextMetrics singleton with width factor 1.0 that reports disabled. Any NumpadModeKey
 * equals any other, and all share one constant hash code, which keeps equals and hashCode
 * consistent.
 */
package app.ime.ui;

public final class NumpadModeKey implements TextMetrics {
    public static final NumpadModeKey INSTANCE = new NumpadModeKey();

    @Override // TextMetrics
    public float getWidthFactor() {
        return 1.0f;
    }

    @Override // TextMetrics
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NumpadModeKey;
    }

    @Override
    public int hashCode() {
        return 88883083;
    }

    @Override
    public String toString() {
        return "NumpadModeKey";
    }
}
