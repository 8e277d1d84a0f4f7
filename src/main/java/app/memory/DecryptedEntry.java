/*
 * Cache record that CredentialStore keeps per alias: the Base64 cipher text and IV as read from
 * preferences, plus the plain text they decrypt to. The plain text is reused only while both
 * stored strings still equal these.
 */
package app.memory;

public final class DecryptedEntry {
    public final String encrypted;

    public final String iv;

    public final String plainText;

    public DecryptedEntry(String encrypted, String iv, String plainText) {
        this.encrypted = encrypted;
        this.iv = iv;
        this.plainText = plainText;
    }

    public String toString() {
        return "DecryptedEntry(encrypted=" + this.encrypted + ", iv=" + this.iv + ", plainText=" + this.plainText + ")";
    }

    public int hashCode() {
        // All three strings must be non-null, since hashCode calls each of them directly.
        return (((this.encrypted.hashCode() * 31) + this.iv.hashCode()) * 31) + this.plainText.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecryptedEntry)) {
            return false;
        }
        DecryptedEntry decryptedEntry = (DecryptedEntry) obj;
        if (!this.encrypted.equals(decryptedEntry.encrypted)) {
            return false;
        }
        if (!this.iv.equals(decryptedEntry.iv)) {
            return false;
        }
        return y8.j.a(this.plainText, decryptedEntry.plainText);
    }
}
