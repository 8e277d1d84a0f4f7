/*
 * Value type that wraps one string as TextMetrics, with a fixed width factor of 1.0 and isEnabled
 * fixed at false. Equality and hashing depend on the string alone.
 */
package app.ime.ui;

public final class TextKey implements TextMetrics {
    public final String value;

    public TextKey(String value) {
        this.value = value;
    }

    @Override
    public final float getWidthFactor() {
        return 1.0f;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextKey)) {
            return false;
        }
        TextKey textKey = (TextKey) obj;
        if (!y8.j.a(this.value, textKey.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // value.hashCode() is called directly, so hashing needs a non-null value.
        return this.value.hashCode();
    }

    public final String toString() {
        return t0.s_2.a("TextKey(value=", this.value, ")");
    }
}
