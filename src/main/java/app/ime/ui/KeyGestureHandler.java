/*
 * Pointer input handler that passes the pointer scope to u2.n_2.d together with a new
 * CursorTrackJob on each invoke. The job is built from the service, the conversion action, a pixel
 * threshold and seven state holders. Those holders are fields of this handler, so their values
 * outlive any single invoke call and are shared with whoever else holds them.
 */
package app.ime.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.memory.ConversionAction;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class KeyGestureHandler implements PointerInputEventHandler {
    public final ConversionAction action;
    public final float thresholdPx;
    public final t0.x0_2 trackingState;
    public final t0.x0_2 startXState;
    public final t0.x0_2 lastXState;
    public final t0.x0_2 offsetState;
    public final t0.x0_2 stepState;
    public final t0.x0_2 timeState;
    public final t0.x0_2 movedState;
    public final UnimeTypeImeService service;

    public KeyGestureHandler(UnimeTypeImeService service, ConversionAction action, float thresholdPx, t0.x0_2 trackingState, t0.x0_2 startXState, t0.x0_2 lastXState, t0.x0_2 offsetState, t0.x0_2 stepState, t0.x0_2 timeState, t0.x0_2 movedState) {
        this.service = service;
        this.action = action;
        this.thresholdPx = thresholdPx;
        this.trackingState = trackingState;
        this.startXState = startXState;
        this.lastXState = lastXState;
        this.offsetState = offsetState;
        this.stepState = stepState;
        this.timeState = timeState;
        this.movedState = movedState;
    }

    @Override
    public final Object invoke(y1.v_2 scope, o8.c_2 continuation) {
        Object result = u2.n_2.d(scope, new CursorTrackJob(this.service, this.action, this.thresholdPx, this.trackingState, this.startXState, this.lastXState, this.offsetState, this.stepState, this.timeState, this.movedState), continuation);
        // Under the coroutine calling convention, the COROUTINE_SUSPENDED marker must be passed
        // back unchanged so the caller waits for resumption; any other outcome finishes with
        // k8.l_2.a.
        if (result == p8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return k8.l_2.a;
    }
}
