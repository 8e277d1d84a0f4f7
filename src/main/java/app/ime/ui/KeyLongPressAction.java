package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;


/**
 * The pending action of one key press, captured at key down with the press's shared state
 * (GestureTypingSession) and registered as service.pendingKeyAction. When another key goes down
 * while this press is still held (typing rollover), the service runs it: the press is committed at
 * once (its swipe text, the neighbour key it slid to, or its own key) and marked consumed, so its
 * release commits nothing more. The hold job drops it when the press's long press takes over, and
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
        // A press already dragged away, consumed by a gesture or taken over by its long press commits nothing.
        if (this.draggedAway.element || this.gestureConsumed.element || this.longPressFired.element) {
            return k8.l_2.a;
        }
        this.gestureConsumed.element = true;
        Object hold = this.holdJob.element;
        if (hold instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) hold).cancel(null);
        }
        this.candidatesState.setValue(Boolean.FALSE);
        this.pressState.setValue(null);
        TextMetrics chosen = (TextMetrics) this.selectedKey.element;
        String swipeText = null;
        if (chosen == null) {
            androidx.compose.ui.geometry.Offset last = (androidx.compose.ui.geometry.Offset) this.lastPosition.element;
            androidx.compose.ui.geometry.Offset start = (androidx.compose.ui.geometry.Offset) this.startPosition;
            long elapsed = Math.max(0L, android.os.SystemClock.uptimeMillis() - this.downTime);
            swipeText = KeyGestures.swipeGestureText(this.swipeSymbol, last.getX() - start.getX(), last.getY() - start.getY(),
                    this.maxUpDrag.element, elapsed, this.slop, this.wordThreshold);
        }
        if (swipeText != null) {
            this.service.lastCommitTimestamp = 0L;
            this.service.commitGestureText(swipeText);
            this.service.refreshKeyboard();
        } else {
            this.service.onKeyTapped(chosen != null ? chosen : this.key, false);
        }
        return k8.l_2.a;
    }
}
