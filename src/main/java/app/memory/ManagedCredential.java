/*
 * Immutable credential record: a service base URL, an API key, a model name, an expiry instant, a
 * refresh-after instant and a credential id. Every field takes part in equals and hashCode and is
 * dereferenced there, so all six must be non-null for those methods to work.
 */
package app.memory;

import java.time.Instant;

import app.lambdas.ComposerHelpers;

public final class ManagedCredential {
    public final String baseUrl;
    public final String apiKey;
    public final String model;
    public final Instant expiresAt;
    public final Instant refreshAfter;
    public final String credentialId;

    public ManagedCredential(String baseUrl, String apiKey, String model, Instant expiresAt, Instant refreshAfter, String credentialId) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.expiresAt = expiresAt;
        this.refreshAfter = refreshAfter;
        this.credentialId = credentialId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ManagedCredential)) {
                return false;
            }
            ManagedCredential other = (ManagedCredential) obj;
            // Instant.equals compares the point on the time line, so expiresAt and refreshAfter
            // match whenever they denote the same moment.
            if (!(this.baseUrl.equals(other.baseUrl) && this.apiKey.equals(other.apiKey) && this.model.equals(other.model) && this.expiresAt.equals(other.expiresAt) && this.refreshAfter.equals(other.refreshAfter) && this.credentialId.equals(other.credentialId))) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order, starting with baseUrl and multiplying by 31
        // before each next field is added. credentialId is added last without a further multiply.
        return this.credentialId.hashCode() + ((this.refreshAfter.hashCode() + ((this.expiresAt.hashCode() + ComposerHelpers.mixStringHash(this.model, ComposerHelpers.mixStringHash(this.apiKey, this.baseUrl.hashCode() * 31, 31), 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ManagedCredential(baseUrl=" + this.baseUrl + ", apiKey=" + this.apiKey + ", model=" + this.model + ", expiresAt=" + this.expiresAt + ", refreshAfter=" + this.refreshAfter + ", credentialId=" + this.credentialId + ")";
    }
}
