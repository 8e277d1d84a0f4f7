/*
 * Returns the long fixed at construction from every a() call, unchanged.
 */
package app.ui2;

public final class LongValueSupplier implements s0.j {
    public final long value;

    public LongValueSupplier(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
