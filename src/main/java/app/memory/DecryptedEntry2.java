/*
 * Immutable cache record pairing a Base64 ciphertext and IV with the plaintext they decrypt to.
 * SecureStore keeps one per alias and reuses plainText only while both stored strings still match.
 * equals, hashCode and toString cover all three fields in the same order.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class DecryptedEntry2 {

    public final String encrypted;
    public final String iv;
    public final String plainText;

    public DecryptedEntry2(String encrypted, String iv, String plainText) {
        super();
        this.encrypted = encrypted;
        this.iv = iv;
        this.plainText = plainText;
    }

    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this != other) {
            if (!(other instanceof DecryptedEntry2)) {
                return false;
            }
            DecryptedEntry2 item = (DecryptedEntry2) other;
            // Fields are compared with String.equals on this instance's values, so a null field
            // here throws rather than returning false; SecureStore builds entries only from
            // non-null strings.
            if (!this.encrypted.equals(item.encrypted)) {
                return false;
            }
            if (!this.iv.equals(item.iv)) {
                return false;
            }
            result = this.plainText.equals(item.plainText);
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.plainText.hashCode()
                + ComposerHelpers.hashWithString(this.iv, this.encrypted.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder newDescription = ComposerHelpers.newDescription(
                "DecryptedEntry(encrypted=", this.encrypted, ", iv=", this.iv, ", plainText=");
        return ComposerHelpers.finishDescription(newDescription, this.plainText, ")");
    }
}
