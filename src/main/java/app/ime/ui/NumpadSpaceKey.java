/*
 * Stateless singleton key with width factor 1 that always reports enabled; every NumpadSpaceKey
 * equals every other, and all share one fixed hash code and the toString text NumpadSpaceKey.
 */
package app.ime.ui;

public final class NumpadSpaceKey implements TextMetrics {
    public static final NumpadSpaceKey INSTANCE = new NumpadSpaceKey();

    @Override
    public final float getWidthFactor() {
        return 1.0f;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof NumpadSpaceKey) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1127853962;
    }

    @Override
    public final String toString() {
        return "NumpadSpaceKey";
    }
}
