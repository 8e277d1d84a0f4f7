package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;


/**
 * The pending action of one key press, captured at key down with the press's shared state
 * (GestureTypingSession) and registered as service.pendingKeyAction. When another key goes down
 * while this press is still held (typing rollover), the service runs it: the press is committed at
 * once (its swipe text, the neighbour key it slid to, or its own key) by DropletAutoCommitAction, so
 * its release commits nothing more. The hold job drops it when the press's long press takes over, and
 * the press clears it when it ends or a drag takes over.
 */
public final class KeyLongPressAction implements x8.a_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef longPressFired;
    public final kotlin.jvm.internal.Ref.BooleanRef gestureConsumed;
    public final kotlin.jvm.internal.Ref.BooleanRef draggedAway;
    public final kotlin.jvm.internal.Ref.ObjectRef holdJob;
    public final long downTime;
    public final kotlin.jvm.internal.Ref.ObjectRef selectedKey;
    public final String swipeSymbol;
    public final kotlin.jvm.internal.Ref.ObjectRef lastPosition;
    public final Object startPosition;
    public final kotlin.jvm.internal.Ref.FloatRef maxUpDrag;
    public final float slop;
    public final float wordThreshold;
    public final UnimeTypeImeService service;
    public final TextMetrics key;
    public final androidx.compose.runtime.MutableState pressState;
    public final androidx.compose.runtime.MutableState candidatesState;

    public KeyLongPressAction(kotlin.jvm.internal.Ref.BooleanRef longPressFired, kotlin.jvm.internal.Ref.BooleanRef gestureConsumed,
                              kotlin.jvm.internal.Ref.BooleanRef draggedAway, kotlin.jvm.internal.Ref.ObjectRef holdJob,
                              long downTime, kotlin.jvm.internal.Ref.ObjectRef selectedKey, String swipeSymbol,
                              kotlin.jvm.internal.Ref.ObjectRef lastPosition, Object startPosition,
                              kotlin.jvm.internal.Ref.FloatRef maxUpDrag, float slop, float wordThreshold,
                              UnimeTypeImeService service, TextMetrics key, androidx.compose.runtime.MutableState pressState,
                              androidx.compose.runtime.MutableState candidatesState) {
        this.longPressFired = longPressFired;
        this.gestureConsumed = gestureConsumed;
        this.draggedAway = draggedAway;
        this.holdJob = holdJob;
        this.downTime = downTime;
        this.selectedKey = selectedKey;
        this.swipeSymbol = swipeSymbol;
        this.lastPosition = lastPosition;
        this.startPosition = startPosition;
        this.maxUpDrag = maxUpDrag;
        this.slop = slop;
        this.wordThreshold = wordThreshold;
        this.service = service;
        this.key = key;
        this.pressState = pressState;
        this.candidatesState = candidatesState;
    }

    @Override
    public Object a() {
        // The press's own one-shot commit, DropletAutoCommitAction, given the finger's positions in the
        // packed form it reads (x float bits high, y low). It commits nothing for a press that already
        // committed, whose long press fired, that was consumed by a gesture or dragged away, or whose
        // alternates popup is open; else it commits once and marks longPressFired, so the release
        // commits nothing more.
        kotlin.jvm.internal.Ref.LongRef last = new kotlin.jvm.internal.Ref.LongRef();
        last.element = ((androidx.compose.ui.geometry.Offset) this.lastPosition.element).getPackedValue();
        long start = ((androidx.compose.ui.geometry.Offset) this.startPosition).getPackedValue();
        return new DropletAutoCommitAction(this.longPressFired, this.gestureConsumed, this.draggedAway, this.holdJob,
                this.downTime, this.selectedKey, this.swipeSymbol, last, start, this.maxUpDrag, this.slop, this.wordThreshold,
                this.service, this.key, (t0.x0_2) this.pressState, (t0.x0_2) this.candidatesState).invoke();
    }
}
