/*
 * Immutable description of one key glyph, stored twice under two name sets that hold the same
 * arrays and values, so each consumer reads its own names. Equality, hashing and toString use only
 * the drawing names. They compare arrays by content, so glyphs built from separate but
 * equal-valued arrays are equal.
 */
package app.ime.ui;

import java.util.Arrays;

/**
 * The drawn shape of a special key glyph in a 28-unit box: two side strokes, a highlight stroke,
 * the highlight's width and alpha, and the stroke and highlight colours. SpringAnimator blends two
 * of them (its names keyX / keyY / keyPaddingX / spaceWidth / numberPicker / primaryTextColor /
 * secondaryTextColor); KeyDrawer draws one (leftPath / rightPath / highlightPath / strokeWidth /
 * alpha / strokeColor / highlightColor). Both names refer to the same values.
 */
public final class KeyGeometry {
    public final float[] keyX;
    public final float[] keyY;
    public final float[] keyPaddingX;
    public final float spaceWidth;
    public final float numberPicker;
    public final long primaryTextColor;
    public final long secondaryTextColor;

    public final float[] leftPath;
    public final float[] rightPath;
    public final float[] highlightPath;
    public final float strokeWidth;
    public final float alpha;
    public final long strokeColor;
    public final long highlightColor;

    public KeyGeometry(float[] leftPath, float[] rightPath, float[] highlightPath, float strokeWidth, float alpha,
                       long strokeColor, long highlightColor) {
        // getClass() throws NullPointerException for a null path before any field is assigned.
        leftPath.getClass();
        rightPath.getClass();
        highlightPath.getClass();
        // The arrays are stored by reference, not copied. keyX and leftPath are one array, so
        // callers must not change an array after passing it in, or both views change.
        this.keyX = leftPath;
        this.keyY = rightPath;
        this.keyPaddingX = highlightPath;
        this.spaceWidth = strokeWidth;
        this.numberPicker = alpha;
        this.primaryTextColor = strokeColor;
        this.secondaryTextColor = highlightColor;
        this.leftPath = leftPath;
        this.rightPath = rightPath;
        this.highlightPath = highlightPath;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
        this.strokeColor = strokeColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyGeometry)) {
            return false;
        }
        KeyGeometry other = (KeyGeometry) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. This keeps
        // equals consistent with Float.hashCode.
        return Arrays.equals(this.leftPath, other.leftPath) && Arrays.equals(this.rightPath, other.rightPath)
                && Arrays.equals(this.highlightPath, other.highlightPath) && Float.compare(this.strokeWidth, other.strokeWidth) == 0
                && Float.compare(this.alpha, other.alpha) == 0 && this.strokeColor == other.strokeColor
                && this.highlightColor == other.highlightColor;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the contents, matching the Arrays.equals checks. The alias fields
        // are left out because they repeat the same values.
        int h = Arrays.hashCode(this.leftPath);
        h = h * 31 + Arrays.hashCode(this.rightPath);
        h = h * 31 + Arrays.hashCode(this.highlightPath);
        h = h * 31 + Float.hashCode(this.strokeWidth);
        h = h * 31 + Float.hashCode(this.alpha);
        h = h * 31 + Long.hashCode(this.strokeColor);
        return h * 31 + Long.hashCode(this.highlightColor);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements. Concatenating an array directly would print only
        // its type and identity hash.
        return "KeyGeometry(leftPath=" + Arrays.toString(this.leftPath) + ", rightPath=" + Arrays.toString(this.rightPath)
                + ", highlightPath=" + Arrays.toString(this.highlightPath) + ", strokeWidth=" + this.strokeWidth
                + ", alpha=" + this.alpha + ", strokeColor=" + this.strokeColor + ", highlightColor=" + this.highlightColor + ")";
    }
}
