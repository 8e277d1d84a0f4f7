/*
 * Encodes bytes as two digits each, taken from a 16-character alphabet. A 512-entry table is built
 * once in the constructor, so encoding is only two lookups per byte.
 */
package app.util;

import java.io.IOException;

public final class HexEncoder extends TintedMessageContent {

    public final char[] hexChars;

    public HexEncoder(CharAlphabet toDigitChars) {
        super(toDigitChars, null);
        this.hexChars = new char[512];
        char[] encoding = toDigitChars.chars;
        // Each nibble (0..15) indexes the alphabet directly, so any other alphabet length is
        // rejected.
        if (encoding.length != 16) {
            throw new IllegalArgumentException();
        } else {
            // The first 256 entries hold the high nibble's digit, the next 256 the low nibble's.
            for (int i = 0; i < 256; ++i) {
                this.hexChars[i] = encoding[i >>> 4];
                this.hexChars[i | 256] = encoding[i & 15];
            }
        }
    }

    @Override
    public final void encodeTo(StringBuilder listener, byte[] self, int sb) throws IOException {
        SharedBase.checkPositionIndexes(0, sb, self.length);
        int index = 0;
        while (index < sb) {
            // Masking with 255 maps negative bytes into 0..255 so they can index the table.
            int shift = self[index] & 255;
            char[] chars = this.hexChars;
            listener.append(chars[shift]);
            listener.append(chars[shift | 256]);
            ++index;
        }
    }

}
