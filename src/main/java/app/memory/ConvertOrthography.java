/*
 * Text transform holding one script variant; two instances are equal only when they hold the same
 * variant reference, and they hash by that variant.
 */
package app.memory;

public final class ConvertOrthography implements TextTransform {
    public final ScriptVariant variant;

    public ConvertOrthography(ScriptVariant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConvertOrthography) {
                ConvertOrthography convertOrthography = (ConvertOrthography) other;
                // Variants are compared with ==, not equals.
                if (this.variant == convertOrthography.variant) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "ConvertOrthography(variant=" + this.variant + ")";
    }
}
