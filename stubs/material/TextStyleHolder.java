// Stand-in for androidx.compose.foundation.text.TextAutoSize.StepBased(minFontSize, maxFontSize, stepSize) under a readable alias.
package material;

public final class TextStyleHolder {
    public final long a;
    public final long b;
    public final long c;

    public TextStyleHolder(long minFontSize, long maxFontSize, long stepSize) {
        this.a = minFontSize;
        this.b = maxFontSize;
        this.c = stepSize;
    }

    /** The sizes tried, from max down to min. */
    public final int sizeCount() {
        float min = Float.intBitsToFloat((int) a);
        float max = Float.intBitsToFloat((int) b);
        float step = Float.intBitsToFloat((int) c);
        // A step of zero or less counts one size; sizeCount has no counterpart in the public
        // class.
        return step <= 0f ? 1 : (int) Math.floor((max - min) / step) + 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyleHolder && ((TextStyleHolder) o).a == a && ((TextStyleHolder) o).b == b
                && ((TextStyleHolder) o).c == c;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Long.hashCode(c);
    }
}
