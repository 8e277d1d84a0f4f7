/*
 * Stateless singleton key with width factor 1 whose isEnabled always returns false; equality
 * depends on type alone, with one fixed hash code and the toString text NumpadZeroKey.
 */
package app.ime.ui;

public final class NumpadZeroKey implements TextMetrics {
    public static final NumpadZeroKey INSTANCE = new NumpadZeroKey();

    @Override
    public final float getWidthFactor() {
        return 1.0f;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof NumpadZeroKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1531535258;
    }

    @Override
    public final String toString() {
        return "NumpadZeroKey";
    }
}
