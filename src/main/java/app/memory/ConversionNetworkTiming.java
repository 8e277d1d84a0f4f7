package app.memory;

/**
 * Where the time of one AI request went: connectMs to reach the server (DNS, TCP, TLS),
 * serverInferenceMs the server reported for producing the answer (0 when unknown), cached whether
 * no request was needed, and source where the answer came from ("network", "local", ...).
 */
public final class ConversionNetworkTiming {
    public final long connectMs;
    public final long serverInferenceMs;
    public final boolean cached;
    public final String source;

    public ConversionNetworkTiming(long connectMs, long serverInferenceMs, boolean cached, String source) {
        this.connectMs = connectMs;
        this.serverInferenceMs = serverInferenceMs;
        this.cached = cached;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversionNetworkTiming)) {
            return false;
        }
        ConversionNetworkTiming other = (ConversionNetworkTiming) obj;
        return this.connectMs == other.connectMs && this.serverInferenceMs == other.serverInferenceMs && this.cached == other.cached && y8.j.a(this.source, other.source);
    }

    public final int hashCode() {
        int result = Long.hashCode(this.connectMs) * 31;
        result = (result + Long.hashCode(this.serverInferenceMs)) * 31;
        result = (result + Boolean.hashCode(this.cached)) * 31;
        return result + (this.source == null ? 0 : this.source.hashCode());
    }

    public final String toString() {
        return "ConversionNetworkTiming(connectMs=" + this.connectMs + ", serverInferenceMs=" + this.serverInferenceMs + ", cached=" + this.cached + ", source=" + this.source + ")";
    }
}
