package app.memory;

/**
 * OpenRouter provider routing for a request: sort is the provider order OpenRouter should use
 * ("latency" for fast conversions), or null to leave its default.
 */
public final class ProviderRouting {
    public final String sort;

    public ProviderRouting(String sort) {
        this.sort = sort;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProviderRouting && y8.j.a(this.sort, ((ProviderRouting) obj).sort));
    }

    public final int hashCode() {
        return this.sort == null ? 0 : this.sort.hashCode();
    }

    public final String toString() {
        return "ProviderRouting(sort=" + this.sort + ")";
    }
}
