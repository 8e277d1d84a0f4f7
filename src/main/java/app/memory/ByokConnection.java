/*
 * Immutable value naming one BYOK connection: provider type, base URL, model name and API key,
 * with equality, hashing and text built from all four fields.
 */
package app.memory;

public final class ByokConnection {
    public final ProviderType provider;

    public final String baseUrl;

    public final String model;

    public final String apiKey;

    public ByokConnection(ProviderType provider, String baseUrl, String model, String apiKey) {
        this.provider = provider;
        this.baseUrl = baseUrl;
        this.model = model;
        this.apiKey = apiKey;
    }

    /**
     * Equal only when both providers are the same instance and the three strings each pass y8.j.a
     * in turn; the checks stop at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByokConnection)) {
            return false;
        }
        ByokConnection byokConnection = (ByokConnection) obj;
        if (this.provider != byokConnection.provider) {
            return false;
        }
        if (!y8.j.a(this.baseUrl, byokConnection.baseUrl)) {
            return false;
        }
        if (!y8.j.a(this.model, byokConnection.model)) {
            return false;
        }
        if (!y8.j.a(this.apiKey, byokConnection.apiKey)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four field hashes in declaration order, multiplying by 31 at each step; baseUrl,
     * model and apiKey are dereferenced here, so all four fields must be non-null.
     */
    public int hashCode() {
        return (((((this.provider.hashCode() * 31) + this.baseUrl.hashCode()) * 31) + this.model.hashCode()) * 31) + this.apiKey.hashCode();
    }

    public String toString() {
        return "ByokConnection(provider=" + this.provider + ", baseUrl=" + this.baseUrl + ", model=" + this.model + ", apiKey=" + this.apiKey + ")";
    }
}
