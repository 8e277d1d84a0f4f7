/*
 * a() returns the stored value for every variant, because all three switch branches, including the
 * default, return this.value; variant never changes the result.
 */
package app.ime.ui;

public final class ConstantLongSource implements m1.r_2 {
    public final int variant;
    public final long value;

    public ConstantLongSource(int variant, long value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final long a() {
        switch (this.variant) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return this.value;
        }
    }
}
