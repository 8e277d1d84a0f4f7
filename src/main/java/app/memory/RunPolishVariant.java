/*
 * A RewriteAction wrapping one RewriteStyle. equals compares the style by reference with ==, and
 * hashCode calls the style directly, so variant must be non-null.
 */
package app.memory;

public final class RunPolishVariant implements RewriteAction {
    public final RewriteStyle variant;

    public RunPolishVariant(RewriteStyle variant) {
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RunPolishVariant) && this.variant == ((RunPolishVariant) obj).variant;
    }

    @Override
    public final int hashCode() {
        return this.variant.hashCode();
    }

    public final String toString() {
        return "RunPolishVariant(variant=" + this.variant + ")";
    }
}
