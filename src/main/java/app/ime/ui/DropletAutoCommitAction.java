/*
 * Runs the end of a key gesture at most once: on invoke it either commits text recognised from the
 * swipe or falls back to a normal key press. All gesture state lives in Kotlin Ref cells and state
 * holders handed in by the caller, so other code holding the same cells decides whether this
 * action still runs. armedFlow is set first, which makes later invocations no-ops. Then the
 * pending timer job is cancelled and the swipe vector is rebuilt from packed coordinates. Finally
 * TextUtils.acceptSwipeText decides between committing text and handleKeyPress.
 */
package app.ime.ui;

import android.os.SystemClock;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

public final class DropletAutoCommitAction implements Function0 {
    /**
     * Shared one-shot guard: invoke sets it, and it returns early whenever the guard is already
     * true.
     */
    public final Ref.BooleanRef armedFlow;
    public final Ref.BooleanRef hoveredFlow;
    public final Ref.BooleanRef journalFlow;
    public final Ref.ObjectRef anchorState;
    public final long startTime;
    public final Ref.ObjectRef interpolatedAlternate;
    public final String keyLabel;
    /**
     * Current pointer position packed in one long: the high 32 bits hold the X float bits and the
     * low 32 bits the Y float bits. anchorPos uses the same layout for the start point.
     */
    public final Ref.LongRef packedOffset;
    public final long anchorPos;
    public final Ref.FloatRef paddingDelta;
    public final float paddingDeltaX;
    public final float paddingDeltaY;
    public final UnimeTypeImeService service;
    public final TextMetrics keySource;
    public final t0.x0_2 pendingTarget;
    public final t0.x0_2 pendingSource;

    public DropletAutoCommitAction(Ref.BooleanRef armedFlow, Ref.BooleanRef hoveredFlow, Ref.BooleanRef journalFlow,
            Ref.ObjectRef anchorState, long startTime, Ref.ObjectRef interpolator, String keyLabel,
            Ref.LongRef packedOffset, long anchorPos, Ref.FloatRef paddingDelta, float paddingDeltaX,
            float paddingDeltaY, UnimeTypeImeService service, TextMetrics keySource, t0.x0_2 pendingTarget,
            t0.x0_2 pendingSource) {
        this.armedFlow = armedFlow;
        this.hoveredFlow = hoveredFlow;
        this.journalFlow = journalFlow;
        this.anchorState = anchorState;
        this.startTime = startTime;
        this.interpolatedAlternate = interpolator;
        this.keyLabel = keyLabel;
        this.packedOffset = packedOffset;
        this.anchorPos = anchorPos;
        this.paddingDelta = paddingDelta;
        this.paddingDeltaX = paddingDeltaX;
        this.paddingDeltaY = paddingDeltaY;
        this.service = service;
        this.keySource = keySource;
        this.pendingTarget = pendingTarget;
        this.pendingSource = pendingSource;
    }

    @Override
    public final Object invoke() {
        UnimeTypeImeService service = this.service;
        t0.f1_2 candidates3 = service.candidateState3;
        Ref.BooleanRef armedFlow = this.armedFlow;
        if (!armedFlow.element) {
            Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
            // All three conditions must hold to act: no pending target value, and neither shared
            // flag set. Otherwise the call changes no state at all.
            if (this.pendingTarget.getValue() == null && !this.hoveredFlow.element && !this.journalFlow.element) {
                // Armed before any other step so that a repeated or re-entrant call sees the flag
                // and exits.
                armedFlow.element = true;
                // The job kept in anchorState is cancelled so it cannot run on after this gesture
                // has resolved; an empty slot is skipped.
                Job pendingSwipeTimer = (Job) this.anchorState.element;
                if (pendingSwipeTimer != null) {
                    pendingSwipeTimer.cancel(null);
                }
                this.pendingSource.setValue(Boolean.FALSE);
                long swipeDuration = SystemClock.uptimeMillis() - this.startTime;
                // Clamped at zero so acceptSwipeText never receives a negative duration, for
                // example if startTime lies after the current uptime.
                if (swipeDuration < 0) {
                    swipeDuration = 0L;
                }
                Ref.ObjectRef keyRef = this.interpolatedAlternate;
                String swipeText;
                // Only a gesture without a hovered key can resolve to swipe text
                if (keyRef.element == null) {
                    Ref.LongRef pointer = this.packedOffset;
                    // X is unpacked from the high half and Y from the low half. For example, a
                    // pointer X of 140.0 against an anchor X of 100.0 gives deltaX 40.0.
                    float rawDx = Float.intBitsToFloat((int) (pointer.element >> 32));
                    long anchor = this.anchorPos;
                    float startX = Float.intBitsToFloat((int) (anchor >> 32));
                    float deltaX = rawDx - startX;
                    float rawDy = Float.intBitsToFloat((int) (pointer.element & 0xFFFFFFFFL));
                    float startY = Float.intBitsToFloat((int) (anchor & 0xFFFFFFFFL));
                    float deltaY = rawDy - startY;
                    float gestureSensitivity = this.paddingDelta.element;
                    swipeText = TextUtils.acceptSwipeText(this.keyLabel, deltaX, deltaY, gestureSensitivity,
                            swipeDuration, this.paddingDeltaX, this.paddingDeltaY);
                } else {
                    swipeText = null;
                }
                // For a recognised swipe, lastSpaceTimestamp is zeroed before the text is
                // committed with casing applied, and resetBlockedState runs only after the commit.
                if (swipeText != null) {
                    service.lastSpaceTimestamp = 0L;
                    service.commitCasedText(swipeText);
                    service.resetBlockedState();
                } else {
                    Object hovered = keyRef.element;
                    TextMetrics activeKey = (TextMetrics) hovered;
                    // With no hovered key, the press falls back to keySource.
                    if (activeKey == null) {
                        activeKey = this.keySource;
                    }
                    // The candidate slot is cleared only when it holds the very key being pressed,
                    // compared with areEqual. A different candidate stored there is left in place.
                    if (hovered != null && Intrinsics.areEqual(candidates3.getValue(), keyRef.element)) {
                        candidates3.setValue(null);
                    }
                    service.handleKeyPress(activeKey, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
