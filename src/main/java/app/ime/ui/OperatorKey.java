/*
 * Key carrying a single operator string, always enabled and with width factor 1. Two keys are
 * equal when their values match, and the hash code is the value's hash code.
 */
package app.ime.ui;

public final class OperatorKey implements TextMetrics {
    public final String value;

    public OperatorKey(String value) {
        super();
        // getClass() on a null value throws NullPointerException, so value is never null after
        // construction.
        value.getClass();
        this.value = value;
    }

    @Override
    public final float getWidthFactor() {
        return 1.0f;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatorKey operatorKey)) {
            return false;
        }
        return y8.j.a(this.value, operatorKey.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return t0.s_2.a("OperatorKey(value=", this.value, ")");
    }
}
