/*
 * Holds the three packed colours a conversion chip needs for one state. The two factories build
 * them from a KeyboardPalette, and both use the palette's single pressed colour. Equality compares
 * the raw longs field by field, so chips built from the same palette compare equal.
 */
package app.ime.ui;

/**
 * Colours of a conversion chip for one state: container, label and pressed container (packed
 * Compose colours), taken from the keyboard palette.
 */
public final class ConversionColors {
    public final long container;
    public final long content;
    public final long pressed;

    public ConversionColors(long container, long content, long pressed) {
        this.container = container;
        this.content = content;
        this.pressed = pressed;
    }

    /** Primary chip colours (the active action). */
    public static ConversionColors primary(KeyboardPalette palette) {
        return new ConversionColors(palette.chipPrimary, palette.chipPrimaryText, palette.chipPressed);
    }

    /** Secondary chip colours. */
    public static ConversionColors secondary(KeyboardPalette palette) {
        // Differs from primary only in container and label colours. The pressed colour is the same
        // chipPressed value for both.
        return new ConversionColors(palette.chipSecondary, palette.chipSecondaryText, palette.chipPressed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversionColors)) {
            return false;
        }
        ConversionColors other = (ConversionColors) obj;
        // The colours are plain longs, so == compares their exact packed bits.
        return this.container == other.container && this.content == other.content && this.pressed == other.pressed;
    }

    @Override
    public int hashCode() {
        // Combines the three Long hashes with multiplier 31 in field order, which matches the
        // fields compared in equals.
        return (Long.hashCode(this.container) * 31 + Long.hashCode(this.content)) * 31 + Long.hashCode(this.pressed);
    }

    @Override
    public String toString() {
        return "ConversionColors(container=" + this.container + ", content=" + this.content + ", pressed=" + this.pressed + ")";
    }
}
