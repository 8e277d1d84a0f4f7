/*
 * Converts font sizes between sp and dp using two parallel lookup tables and
 * BoundedList.interpolate. The same pair of tables serves both directions, with their roles
 * swapped. Equality and hashing compare array contents, not array identity.
 */
package fontscale;

import app.core.ThrowHelpers;

import support.BoundedList;

import java.util.Arrays;

public final class FontScaleConverter implements ColorTheme {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Both arrays must have the same nonzero length, and entry i of one matches entry i of the
     * other. They are stored by reference, so a caller that later changes them also changes the
     * conversions.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ThrowHelpers.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // fontscale.ColorTheme
    public final float dpToSp(float f) {
        return BoundedList.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // fontscale.ColorTheme
    public final float spToDp(float f) {
        return BoundedList.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FontScaleConverter)) {
                return false;
            }
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            if (!Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) || !Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31 times the sp hash plus the dp hash, in line with
        // equals, which compares both arrays by content.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        fromText.getClass();
        String toText = Arrays.toString(this.toDpValues);
        toText.getClass();
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
