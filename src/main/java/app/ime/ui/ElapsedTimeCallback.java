/*
 * Works out how much of a request's elapsed time was spent outside connecting and server
 * inference. It passes that value, together with the ConversionNetworkTiming, to
 * ReconvertAction.recordTiming. All four kind values run the identical computation, so kind does
 * not change the result.
 */
package app.ime.ui;

import android.os.SystemClock;

import app.memory.ConversionNetworkTiming;
import app.memory.ReconvertAction;

public final class ElapsedTimeCallback implements x8.l_2 {
    public final int kind;
    public final long startTime;
    public final ReconvertAction tracker;

    public ElapsedTimeCallback(long startTime, ReconvertAction reconvertAction, int i) {
        this.kind = i;
        this.startTime = startTime;
        this.tracker = reconvertAction;
    }

    @Override
    public final Object i(Object obj) {
        long replacementMs;
        Long latency;
        long j;
        switch (kind) {
            case 0:
                ConversionNetworkTiming timing = (app.memory.ConversionNetworkTiming) obj;
                // startTime must come from SystemClock.elapsedRealtime() for this difference to
                // mean anything; a negative difference is raised to 0.
                j = SystemClock.elapsedRealtime() - startTime;
                if (j < 0) {
                    j = 0;
                }
                long j2 = timing.connectMs;
                // A negative connectMs or serverInferenceMs counts as 0, so a value of -1
                // subtracts nothing.
                long j3 = j2 >= 0 ? j2 : 0L;
                long j4 = timing.serverInferenceMs;
                replacementMs = j - (j3 + (j4 >= 0 ? j4 : 0L));
                // The remainder is clamped at 0. With 900 ms elapsed, connectMs 200 and
                // serverInferenceMs 500 it is 200; with serverInferenceMs 800 it would be -100 and
                // becomes 0.
                latency = replacementMs >= 0 ? replacementMs : 0L;
                tracker.recordTiming(timing, latency);
                break;
            case 1:
                ConversionNetworkTiming timing2 = (app.memory.ConversionNetworkTiming) obj;
                j = SystemClock.elapsedRealtime() - startTime;
                if (j < 0) {
                    j = 0;
                }
                long j5 = timing2.connectMs;
                long j6 = j5 >= 0 ? j5 : 0L;
                long j7 = timing2.serverInferenceMs;
                replacementMs = j - (j6 + (j7 >= 0 ? j7 : 0L));
                latency = replacementMs >= 0 ? replacementMs : 0L;
                tracker.recordTiming(timing2, latency);
                break;
            case 2:
                ConversionNetworkTiming timing3 = (app.memory.ConversionNetworkTiming) obj;
                j = SystemClock.elapsedRealtime() - startTime;
                if (j < 0) {
                    j = 0;
                }
                long j8 = timing3.connectMs;
                long j9 = j8 >= 0 ? j8 : 0L;
                long j10 = timing3.serverInferenceMs;
                replacementMs = j - (j9 + (j10 >= 0 ? j10 : 0L));
                latency = replacementMs >= 0 ? replacementMs : 0L;
                tracker.recordTiming(timing3, latency);
                break;
            // The default branch also takes any kind above 2, with the same computation.
            default:
                ConversionNetworkTiming timing4 = (app.memory.ConversionNetworkTiming) obj;
                j = SystemClock.elapsedRealtime() - startTime;
                if (j < 0) {
                    j = 0;
                }
                long j11 = timing4.connectMs;
                long j12 = j11 >= 0 ? j11 : 0L;
                long j13 = timing4.serverInferenceMs;
                replacementMs = j - (j12 + (j13 >= 0 ? j13 : 0L));
                latency = replacementMs >= 0 ? replacementMs : 0L;
                tracker.recordTiming(timing4, latency);
                break;
        }
        return k8.l_2.a;
    }
}
