/*
 * Wraps a SHA-256 MessageDigest, recording its digest length and whether it can be cloned.
 * toString reports the fixed description Hashing.sha256().
 */
package app.util;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hasher extends SharedBase implements Serializable {

    public final boolean cloneable;
    public final String description;
    public final int digestLength;
    public final MessageDigest digest;

    public Sha256Hasher() {
        super(0);
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java SE platform must provide SHA-256, so its absence is treated as
            // impossible.
            throw new AssertionError(e);
        }
        this.digest = messageDigest;
        this.digestLength = messageDigest.getDigestLength();
        this.description = "Hashing.sha256()";
        boolean clone = false;
        // Cloning is tried once so the outcome can be stored in cloneable; a digest that cannot be
        // cloned leaves it false.
        try {
            messageDigest.clone();
            clone = true;
        } catch (CloneNotSupportedException ignored) {
        }
        this.cloneable = clone;
    }

    public String toString() {
        return description;
    }

}
