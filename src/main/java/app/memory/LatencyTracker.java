/*
 * Mutable timing record for one connection: phase start points are raw System.nanoTime() readings
 * in plain longs, while host, reuse and finished durations sit in volatile boxed fields that stay
 * null until set.
 */
package app.memory;

public final class LatencyTracker {
    // Milliseconds elapsed since the given System.nanoTime() reading.
    public static final long elapsedMs(LatencyTracker latencyTracker, long startNanos) {
        // Integer division truncates, e.g. 2,999,999 ns elapsed gives 2 ms.
        return (System.nanoTime() - startNanos) / 1000000;
    }

    public static final PreconnectManager FACTORY = new PreconnectManager();

    public volatile Long dnsMs;
    public volatile Boolean reused;
    public long dnsStartNanos;
    public long tcpStartNanos;
    public long tlsStartNanos;
    public long ttfbStartNanos;
    public volatile String host;
    public volatile Long tcpMs;
    public volatile Long tlsMs;
    public volatile Long ttfbMs;
}
