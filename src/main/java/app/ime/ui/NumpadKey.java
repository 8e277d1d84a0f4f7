/*
 * Stateless TextMetrics singleton with width factor 1.0 that reports enabled. Equality is by type
 * alone, and the constant hash code matches that, so any NumpadKey equals INSTANCE.
 */
package app.ime.ui;

public final class NumpadKey implements TextMetrics {
    public static final NumpadKey INSTANCE = new NumpadKey();

    @Override // TextMetrics
    public float getWidthFactor() {
        return 1.0f;
    }

    @Override // TextMetrics
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NumpadKey;
    }

    @Override
    public int hashCode() {
        return 176666542;
    }

    @Override
    public String toString() {
        return "NumpadKey";
    }
}
