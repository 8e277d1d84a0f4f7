/*
 * Coroutine body that records timing as a count grows past a threshold of 28. The lastCountState
 * value written at the end of each run is the baseline the next run compares against. o copies
 * every field into a new instance bound to a fresh continuation. h builds such a copy through o
 * and runs its body r at once.
 */
package app.ime.ui;

import android.os.SystemClock;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class KeyRepeatTimer extends q8.i_2 implements x8.p_2 {
    public final boolean enabled;
    public final boolean visible;
    public final int count;
    public final UnimeTypeImeService service;
    public final t0.x0_2 lastUpdateState;
    public final t0.x0_2 lastCountState;
    public final t0.x0_2 thresholdTimeState;
    public final t0.x0_2 rateState;

    public KeyRepeatTimer(boolean enabled, boolean visible, int count, UnimeTypeImeService service, t0.x0_2 lastUpdateState, t0.x0_2 lastCountState, t0.x0_2 thresholdTimeState, t0.x0_2 rateState, o8.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
        this.service = service;
        this.lastUpdateState = lastUpdateState;
        this.lastCountState = lastCountState;
        this.thresholdTimeState = thresholdTimeState;
        this.rateState = rateState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        KeyRepeatTimer timer = (KeyRepeatTimer) o((i9.x_2) obj, (o8.c_2) obj2);
        k8.l_2 unit = k8.l_2.a;
        timer.r(unit);
        return unit;
    }

    @Override
    public final o8.c_2 o(Object obj, o8.c_2 continuation) {
        t0.x0_2 thresholdTimeState = this.thresholdTimeState;
        return new KeyRepeatTimer(this.enabled, this.visible, this.count, this.service, this.lastUpdateState, this.lastCountState, thresholdTimeState, this.rateState, continuation);
    }

    @Override
    public final Object r(Object obj) {
        w1.c_2.N(obj);
        // Milliseconds since boot divided by 1000 give seconds as a double; for example, 12345 ms
        // becomes 12.345.
        double elapsedRealtime = SystemClock.elapsedRealtime() / 1000.0d;
        t0.x0_2 lastCountState = this.lastCountState;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        int count = this.count;
        if (enabled && visible && count > 0) {
            Double now = elapsedRealtime;
            this.lastUpdateState.setValue(now);
            // Acts only when count rose above the stored last count and is at least 28. Example:
            // from 27 to 28 is a first crossing, so the rate is set to 0.048 and a ThresholdJob is
            // launched on the service's coroutineScope. From 28 to 30 the rate is set to 0.036.
            // From 30 to 29 nothing changes.
            if (count > ((Number) lastCountState.getValue()).intValue() && count >= 28) {
                this.thresholdTimeState.setValue(elapsedRealtime);
                if (((Number) lastCountState.getValue()).intValue() < 28) {
                    this.rateState.setValue(0.048d);
                    UnimeTypeImeService service = this.service;
                    i9.a0_2.t(service.coroutineScope, null, new ThresholdJob(service, null, 0), 3);
                } else {
                    this.rateState.setValue(0.036d);
                }
            }
        }
        // Stores 0 when disabled or hidden, so a later count of 28 or more is treated as a fresh
        // first crossing.
        int newCount = enabled && visible ? count : 0;
        lastCountState.setValue(newCount);
        return k8.l_2.a;
    }
}
