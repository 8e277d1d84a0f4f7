/*
 * Shows the action hint for 1.2 s as a coroutine body. The first run of r plays the bridge pulse
 * if enabled, sets service.hintVisible to true and starts the 1200 ms wait. When it resumes, or
 * when the wait finishes without suspending, it falls into case 1 and sets hintVisible back to
 * false. label is the resume point, and h runs a fresh copy made by o, so every launch starts at
 * step 0.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

/**
 * Runs once when the typed run first reaches the long-input threshold (KeyRepeatTimer, 28
 * characters): a bridge pulse is felt and the action hint is shown for 1.2 s, then hidden again.
 */
public final class ThresholdJob extends q8.i_2 implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final int kind;
    public int label;

    public ThresholdJob(UnimeTypeImeService service, o8.c_2 continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ThresholdJob) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 continuation) {
        return new ThresholdJob(this.service, continuation, this.kind);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        UnimeTypeImeService service = this.service;
        switch (this.label) {
            case 0: {
                w1.c_2.N(result);
                // Only the pulse depends on key haptics; the hint is shown and hidden either way.
                if (service.currentSettings().keyHaptics) {
                    service.playHaptic(HapticEvent.ACTION_BRIDGE_PULSE, MotionPreset.DELIBERATE);
                }
                service.hintVisible.setValue(Boolean.TRUE);
                // Set before the wait so that a resume enters case 1 rather than repeating the
                // pulse.
                this.label = 1;
                if (i9.a0_2.i(1200L, this) == suspended) {
                    return suspended;
                }
            }
            // fall through once the delay has passed
            case 1: {
                if (this.label == 1) {
                    w1.c_2.N(result);
                }
                service.hintVisible.setValue(Boolean.FALSE);
                return k8.l_2.a;
            }
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}
