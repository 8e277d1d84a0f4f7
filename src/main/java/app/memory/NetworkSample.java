/*
 * Immutable record of one request's network timing and outcome. Per-phase durations sit in
 * nullable boxed fields, and the total is a mandatory primitive. kind is not a constructor
 * argument and has the same value in every instance. equals, hashCode and toString all walk the
 * fields in declaration order.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import y8.Intrinsics;

public final class NetworkSample {
    /**
     * Always "inference", set in the constructor, yet it still takes part in equals, hashCode and
     * toString.
     */
    public final String kind;
    public final String route;
    public final String host;
    public final String protocol;
    public final Boolean reused;
    public final Integer status;
    public final boolean ok;
    public final Long dnsMs;
    public final Long tcpMs;
    public final Long tlsMs;
    public final Long ttfbMs;
    /**
     * The only fractional timing; it is compared and hashed as a Double.
     */
    public final Double gatewayMs;
    public final Long bodyMs;
    /**
     * Primitive, so a total is always recorded even when every phase field is null.
     */
    public final long totalMs;

    public NetworkSample(String route, String host, String protocol, Boolean reused, Integer status, boolean ok, Long dnsMs, Long tcpMs, Long tlsMs, Long ttfbMs, Double gatewayMs, Long bodyMs, long totalMs) {
        this.route = route;
        this.host = host;
        this.protocol = protocol;
        this.reused = reused;
        this.status = status;
        this.ok = ok;
        this.dnsMs = dnsMs;
        this.tcpMs = tcpMs;
        this.tlsMs = tlsMs;
        this.ttfbMs = ttfbMs;
        this.gatewayMs = gatewayMs;
        this.bodyMs = bodyMs;
        this.totalMs = totalMs;
        // Assigned separately because it has no parameter. A new field needs its own step in
        // equals, hashCode and toString to keep the three consistent.
        this.kind = "inference";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkSample)) {
            return false;
        }
        NetworkSample networkSample = (NetworkSample) object;
        // Every instance has kind "inference", so this check never fails between two NetworkSample
        // objects.
        if (!Intrinsics.areEqual(kind, networkSample.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(route, networkSample.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(host, networkSample.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(protocol, networkSample.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(reused, networkSample.reused)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, networkSample.status)) {
            return false;
        }
        // ok and totalMs are primitives and are compared directly.
        if (ok != networkSample.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(dnsMs, networkSample.dnsMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(tcpMs, networkSample.tcpMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(tlsMs, networkSample.tlsMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(ttfbMs, networkSample.ttfbMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(gatewayMs, networkSample.gatewayMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyMs, networkSample.bodyMs)) {
            return false;
        }
        return totalMs == networkSample.totalMs;
    }

    @Override
    public int hashCode() {
        // bodyHash stays 0 when bodyMs is null, matching the null-as-0 rule used for each nullable
        // field below.
        int bodyHash = 0;
        // The chain starts from kind.hashCode() * 31 and folds route and host through
        // ComposerHelpers.hashWithString. Each later field is written out as (acc + hash-or-0) *
        // 31.
        int routeHash = ComposerHelpers.hashWithString(route, kind.hashCode() * 31, 31);
        int hostHash = ComposerHelpers.hashWithString(this.host, routeHash, 31);
        String protocol = this.protocol;
        int protocolHash = (hostHash + (protocol == null ? 0 : protocol.hashCode())) * 31;
        Boolean reused = this.reused;
        int reusedHash = (protocolHash + (reused == null ? 0 : reused.hashCode())) * 31;
        Integer status = this.status;
        // ok is folded through ComposerHelpers.hashWithBoolean after status has been added and
        // multiplied.
        int okHash = ComposerHelpers.hashWithBoolean((reusedHash + (status == null ? 0 : status.hashCode())) * 31, 31, this.ok);
        Long dnsMs = this.dnsMs;
        int dnsHash = (okHash + (dnsMs == null ? 0 : dnsMs.hashCode())) * 31;
        Long tcpMs = this.tcpMs;
        int tcpHash = (dnsHash + (tcpMs == null ? 0 : tcpMs.hashCode())) * 31;
        Long tlsMs = this.tlsMs;
        int tlsHash = (tcpHash + (tlsMs == null ? 0 : tlsMs.hashCode())) * 31;
        Long ttfbMs = this.ttfbMs;
        int ttfbHash = (tlsHash + (ttfbMs == null ? 0 : ttfbMs.hashCode())) * 31;
        Double gatewayMs = this.gatewayMs;
        int gatewayHash = (ttfbHash + (gatewayMs == null ? 0 : gatewayMs.hashCode())) * 31;
        Long bodyMs = this.bodyMs;
        if (bodyMs != null) {
            bodyHash = bodyMs.hashCode();
        }
        // The last step adds Long.hashCode(totalMs), which is (int) (v ^ (v >>> 32)); for totalMs
        // = 250 that is 250. It is added to (gatewayHash + bodyHash) * 31, and int overflow wraps.
        return Long.hashCode(this.totalMs) + ((gatewayHash + bodyHash) * 31);
    }

    @Override
    public String toString() {
        // The first fields go through ComposerHelpers; from reused onward each field is appended
        // directly, so a null value prints as "null".
        StringBuilder sb = ComposerHelpers.newDescription("NetworkSample(kind=", this.kind, ", route=", this.route, ", host=");
        ComposerHelpers.appendDescription(sb, this.host, ", protocol=", this.protocol, ", reused=");
        sb.append(this.reused);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", dnsMs=");
        sb.append(this.dnsMs);
        sb.append(", tcpMs=");
        sb.append(this.tcpMs);
        sb.append(", tlsMs=");
        sb.append(this.tlsMs);
        sb.append(", ttfbMs=");
        sb.append(this.ttfbMs);
        sb.append(", gatewayMs=");
        sb.append(this.gatewayMs);
        sb.append(", bodyMs=");
        sb.append(this.bodyMs);
        sb.append(", totalMs=");
        sb.append(this.totalMs);
        sb.append(")");
        return sb.toString();
    }
}
