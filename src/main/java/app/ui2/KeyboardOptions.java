/*
 * Holds a keyboard type and an ime action code and turns them into a u2.m_2 with a singleLine
 * flag. Equality, hashing and printing use only those two fields. The ime action never comes from
 * the caller: it is always either 7 or -1.
 */
package app.ui2;

import app.lambdas.ComposerHelpers;

public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    // Bit 4 of the mask keeps keyboardType at 0, bit 8 sets imeAction to -1 instead of 7.
    public KeyboardOptions(int keyboardType, int defaultsMask) {
        // For example, mask 12 gives keyboardType 0 and imeAction -1, while mask 0 keeps the
        // passed type and sets imeAction to 7.
        int keyboardType2 = (defaultsMask & 4) != 0 ? 0 : keyboardType;
        int imeAction2 = (defaultsMask & 8) != 0 ? -1 : 7;
        this.keyboardType = keyboardType2;
        this.imeAction = imeAction2;
    }

    public final u2.m_2 a(boolean singleLine) {
        Object companion = u2.m_2.g;
        int keyboardType = this.keyboardType;
        u2.o keyboardTypeValue = new u2.o(keyboardType);
        if (keyboardType == 0) {
            keyboardTypeValue = null;
        }
        // An unspecified keyboard type or ime action falls back to 1.
        int resolvedKeyboardType = keyboardTypeValue != null ? keyboardTypeValue.a : 1;
        int imeAction = this.imeAction;
        u2.l_2 imeActionValue = new u2.l_2(imeAction);
        if (imeAction == -1) {
            imeActionValue = null;
        }
        int resolvedImeAction = imeActionValue != null ? imeActionValue.a : 1;
        w2.b_2 hintLocales = w2.b_2.i;
        // With type 0 and action 7, a(true) yields u2.m_2(true, 0, true, 1, 7, w2.b_2.i).
        return new u2.m_2(singleLine, 0, true, resolvedKeyboardType, resolvedImeAction, hintLocales);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyboardOptions) {
            KeyboardOptions otherConfig = (KeyboardOptions) other;
            return this.keyboardType == otherConfig.keyboardType
                    && this.imeAction == otherConfig.imeAction;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the two fields that equals compares, so equal objects get equal
        // hashes.
        int hashCode = ComposerHelpers.mixHash(this.keyboardType, Integer.hashCode(-1) * 961, 31);
        return ComposerHelpers.mixHash(this.imeAction, hashCode, 29791);
    }

    @Override
    public String toString() {
        // Fields this class does not hold print as fixed Unspecified or null text.
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + u2.o.a(this.keyboardType)
                + ", imeAction=" + u2.l_2.a(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
