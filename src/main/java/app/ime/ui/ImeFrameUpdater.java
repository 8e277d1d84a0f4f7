/*
 * Runs once per frame with a timestamp and moves the keyboard's shared motion levels one step. It
 * turns the gap since the previous frame into a clamped step size and reads the current time in
 * seconds. It publishes that time to timeSignal and checks a set of recency windows against the
 * stored event times. Then exactly one branch updates the levels: a deliberate hold, a recent
 * press, or easing toward the target when no key or commit is recent. All state lives in the
 * holders passed to the constructor, so other code that holds the same holders sees each write on
 * the next read.
 */
package app.ime.ui;

import android.os.SystemClock;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import t0.m2_2;
import t0.x0_2;

import java.util.Set;

/**
 * Advances the keyboard's motion levels by one frame.
 *
 * <p>Returns whether another frame is needed: while a hold is deliberate, a recent press, tap, key,
 * commit or selection is still inside its window, or the value level has not yet reached the target.
 */
public final class ImeFrameUpdater implements Function1 {
    /**
     * Previous frame timestamp, shared between calls. Zero means no frame has run yet.
     */
    public final Ref.LongRef clock;
    public final double target;
    public final boolean allowOutOfRange;
    public final boolean deliberate;
    public final boolean suppressed;
    public final UnimeTypeImeService imeService;
    public final x0_2 timeSignal;
    public final x0_2 pressedFlag;
    /**
     * The last*Time and holdStartTime holders are compared against elapsedRealtime in seconds, so
     * they must be stored in that same base.
     */
    public final x0_2 lastPressTime;
    public final x0_2 lastTapTime;
    public final x0_2 lastKeyTime;
    public final x0_2 lastCommitTime;
    public final x0_2 lastSelectTime;
    public final x0_2 holdStartTime;
    public final x0_2 pendingFlag;
    public final x0_2 cursorLevel;
    public final x0_2 valueLevel;
    public final x0_2 peakLevel;
    /**
     * Highest haptic tier reached during the current hold (0, 1 or 2). Tiers only rise inside this
     * class.
     */
    public final x0_2 batchLevel;
    public final x0_2 baseLevel;
    public final x0_2 decayLevel;

    public ImeFrameUpdater(Ref.LongRef clock, double target, boolean allowOutOfRange, boolean deliberate, boolean suppressed, UnimeTypeImeService imeService, x0_2 timeSignal, x0_2 pressedFlag, x0_2 lastPressTime, x0_2 lastTapTime, x0_2 lastKeyTime, x0_2 lastCommitTime, x0_2 lastSelectTime, x0_2 holdStartTime, x0_2 pendingFlag, x0_2 cursorLevel, x0_2 valueLevel, x0_2 peakLevel, x0_2 batchLevel, x0_2 baseLevel, x0_2 decayLevel) {
        this.clock = clock;
        this.target = target;
        this.allowOutOfRange = allowOutOfRange;
        this.deliberate = deliberate;
        this.suppressed = suppressed;
        this.imeService = imeService;
        this.timeSignal = timeSignal;
        this.pressedFlag = pressedFlag;
        this.lastPressTime = lastPressTime;
        this.lastTapTime = lastTapTime;
        this.lastKeyTime = lastKeyTime;
        this.lastCommitTime = lastCommitTime;
        this.lastSelectTime = lastSelectTime;
        this.holdStartTime = holdStartTime;
        this.pendingFlag = pendingFlag;
        this.cursorLevel = cursorLevel;
        this.valueLevel = valueLevel;
        this.peakLevel = peakLevel;
        this.batchLevel = batchLevel;
        this.baseLevel = baseLevel;
        this.decayLevel = decayLevel;
    }

    @Override
    public final Object invoke(Object object) {
        double dt;
        long timeNanos = (Long) object;

        Ref.LongRef frameClock = this.clock;
        long previousNanos = frameClock.element;
        // On the first frame there is no previous timestamp, so a nominal 0.016 s step is used.
        if (previousNanos == 0L) {
            dt = 0.016;
        } else {
            // The gap is converted from nanoseconds to seconds and clamped. For example, a 200 ms
            // stall gives 0.05, and a repeated timestamp gives 0.001, so easing still makes
            // progress.
            dt = RangesKt.coerceIn((timeNanos - previousNanos) / 1E9, 0.001, 0.05);
        }
        frameClock.element = timeNanos;

        // elapsedRealtime is in milliseconds and is divided here into seconds. This is a separate
        // clock from the frame timestamp, which is used only for dt.
        double now = SystemClock.elapsedRealtime() / 1000.0;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        timeSignal.setValue(now);
        boolean isPressed = (Boolean) pressedFlag.getValue();
        // While the key is still held, the press window stretches from 0.26 s to 0.42 s.
        double pressWindow = isPressed ? 0.42 : 0.26;
        m2_2 lastPress = this.lastPressTime;
        boolean pressActive = now - ((Number) lastPress.getValue()).doubleValue() < pressWindow;
        boolean tapActive = now - ((Number) lastTapTime.getValue()).doubleValue() < 0.18;
        boolean keyActive = now - ((Number) lastKeyTime.getValue()).doubleValue() < 0.52;
        boolean commitActive = now - ((Number) lastCommitTime.getValue()).doubleValue() < 1.75;
        boolean selectWithinWindow = now - ((Number) lastSelectTime.getValue()).doubleValue() < 1.45;
        double targetVal = this.target;
        // A recent selection counts only when the target lies in [0.01, 0.99] or allowOutOfRange
        // is set. For example, a target of 1.0 without the flag gives false even inside 1.45 s.
        boolean selectActive = selectWithinWindow && (0.01 <= targetVal && targetVal <= 0.99 || this.allowOutOfRange);

        boolean deliberateFlag = this.deliberate;
        x0_2 valueLevelState = this.valueLevel;

        if (deliberateFlag) {

            // Clamped at zero, so a hold start recorded after now counts as no hold time.
            double holdTime = Math.max(0.0, now - ((Number) holdStartTime.getValue()).doubleValue());
            MotionPreset motionPulse = MotionPreset.DELIBERATE;
            HapticEvent hapticPulse = HapticEvent.ACTION_BRIDGE_PULSE;
            boolean suppressedFlag = this.suppressed;
            UnimeTypeImeService ime = this.imeService;

            // The full tiering path needs both conditions: not suppressed and no pending flag.
            // Otherwise the simpler holdLevel path at the else runs.
            if (!suppressedFlag && !UnimeTypeImeService.getPendingFlag(pendingFlag)) {
                // When baseLevel is true, both levels are pinned to 1.0 and the tier depends on
                // hold time alone: 0.12 s gives 1 and 0.24 s gives 2. For example, 0.3 s gives
                // tier 2.
                if ((Boolean) baseLevel.getValue()) {
                    UnimeTypeImeService.setPeakLevel(peakLevel, 1.0);
                    UnimeTypeImeService.setValueLevel(valueLevelState, 1.0);
                    int tier = (holdTime >= 0.24) ? 2 : ((holdTime >= 0.12) ? 1 : 0);
                    // A tier fires its pulse only when it exceeds the stored tier. Repeated frames
                    // at the same tier therefore stay silent.
                    if (tier > ((Number) batchLevel.getValue()).intValue()) {
                        int registeredLevel = ((Number) batchLevel.getValue()).intValue();  // capture before mutation
                        batchLevel.setValue(Integer.valueOf(tier));
                        if (ime.currentSettings().keyHaptics) {
                            ime.playHaptic(hapticPulse, motionPulse);
                        }
                        // the swell fires only when the top tier is first reached
                        if (registeredLevel < 2 && tier >= 2 && ime.currentSettings().keyHaptics) {
                            UnimeTypeImeService.playHapticDefault(ime, HapticEvent.CAPSULE_SWELL);
                        }
                    }
                } else {
                    // The burst value depends on hold time and cursor level. Taking the max keeps
                    // the stored peak from ever falling on this path, and the value level then
                    // copies the peak.
                    double progress = UnimeTypeImeService.getCursorLevel(cursorLevel);
                    double burst = UnimeTypeImeService.burstLevel(holdTime, progress);
                    double meterPeak = Math.max(UnimeTypeImeService.getPeakLevel(peakLevel), burst);
                    peakLevel.setValue(Double.valueOf(meterPeak));
                    UnimeTypeImeService.setValueLevel(valueLevelState, ((Number) peakLevel.getValue()).doubleValue());

                    double cursorValue = ((Number) cursorLevel.getValue()).doubleValue();
                    // The thresholds follow the cursor: low is cursor + 0.16 clamped to [0.56,
                    // 0.78], and high is max(low + 0.12, 0.84) capped at 0.93. Cursor 0.5 gives
                    // 0.66 and 0.84; cursor 0.7 gives 0.78 and 0.90.
                    double lowLevel = Math.max(cursorValue + 0.16, 0.56);
                    if (lowLevel > 0.78) {
                        lowLevel = 0.78;
                    }
                    double highLevel = Math.max(lowLevel + 0.12, 0.84);
                    if (highLevel > 0.93) {
                        highLevel = 0.93;
                    }

                    int tier = 0;
                    if (burst >= highLevel) {
                        tier = 2;
                    } else if (burst >= lowLevel) {
                        tier = 1;
                    }

                    // Tiers rise here as in the baseLevel path, but this path plays no
                    // CAPSULE_SWELL.
                    if (tier > ((Number) batchLevel.getValue()).intValue()) {
                        batchLevel.setValue(Integer.valueOf(tier));
                        if (ime.currentSettings().keyHaptics) {
                            ime.playHaptic(hapticPulse, motionPulse);
                        }
                    }
                }
            } else {
                // When suppressed or pending, both levels track holdLevel directly. After 0.32 s
                // the tier is raised to 1 at most, never to 2.
                double progress = UnimeTypeImeService.getCursorLevel(cursorLevel);
                double burstValue = UnimeTypeImeService.holdLevel(holdTime, progress);
                UnimeTypeImeService.setValueLevel(valueLevelState, burstValue);
                UnimeTypeImeService.setPeakLevel(peakLevel, burstValue);
                if (holdTime >= 0.32) {
                    if (((Number) batchLevel.getValue()).intValue() < 1) {
                        batchLevel.setValue(1);
                        if (ime.currentSettings().keyHaptics) {
                            ime.playHaptic(hapticPulse, motionPulse);
                        }
                    }
                }
            }
        } else if (pressActive) {
            double pressDuration = now - ((Number) lastPress.getValue()).doubleValue();
            // t is the press age divided by 0.22 s and clamped to [0, 1], with a negative age
            // treated as 0.
            double t = RangesKt.coerceIn((pressDuration < 0.0 ? 0.0 : pressDuration) / 0.22, 0.0, 1.0);
            double floor = UnimeTypeImeService.getValueLevel(valueLevelState);
            x0_2 decayState = this.decayLevel;
            double decayStart = UnimeTypeImeService.getDecayLevel(decayState);
            double remaining = 1.0 - ((Number) decayState.getValue()).doubleValue();
            // This easing is fast at first. For example, t = 0.5 gives 1 − 0.5^2.4 ≈ 0.81.
            double eased = 1.0 - Math.pow(1.0 - t, 2.4);
            // The max with the current value means a press never lowers the level. At t = 1 the
            // level reaches decayStart plus (1 − decay value).
            valueLevelState.setValue(Double.valueOf(Math.max(floor, eased * remaining + decayStart)));
        } else if (!keyActive && !commitActive) {
            // ease the value level toward the target
            double alpha = 1.0 - Math.exp(-dt * 15.0);
            // alpha = 1 − e^(−15·dt) makes the easing rate independent of frame rate. At dt 0.016,
            // alpha ≈ 0.21, so about a fifth of the gap closes each frame. A recent key or commit
            // skips this block and leaves the level untouched.
            if (targetVal >= UnimeTypeImeService.getValueLevel(valueLevelState)) {
                double current = ((Number) valueLevelState.getValue()).doubleValue();
                valueLevelState.setValue(Double.valueOf(current + ((targetVal - current) * alpha)));
            } else {
                double current = ((Number) valueLevelState.getValue()).doubleValue();
                valueLevelState.setValue(Double.valueOf(current + ((targetVal - current) * alpha)));
            }
        }

        // With no reason left to animate, frames stop once the level is within 0.0025 of the
        // target. For example, value 0.998 and target 1.0 give drift 0.002, so the result is
        // false.
        if (!deliberateFlag && !pressActive && !tapActive && !keyActive && !commitActive && !selectActive) {
            double drift = Math.abs(UnimeTypeImeService.getValueLevel(valueLevelState) - targetVal);
            return drift > 0.0025;
        }
        // A deliberate hold or any open window keeps frames coming, whatever the drift.
        return true;
    }
}
