package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.List;

/**
 * The long-press action of one key press, captured at key down with the press's shared state
 * (GestureTypingSession). Running it (when the hold timer fires and the press still owns
 * service.pendingKeyAction) marks the long press as fired and opens what a long press opens: the
 * alternates popup for a character or text key, cursor dragging for the space bar.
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
        // A press that was dragged away or already consumed by a gesture has no long press.
        if (this.draggedAway.element || this.gestureConsumed.element || this.longPressFired.element) {
            return k8.l_2.a;
        }
        if (this.key instanceof SpaceKeySpec) {
            this.gestureConsumed.element = true;
            this.service.isCursorDragActive.setValue(Boolean.TRUE);
            UnimeTypeImeService.performHaptic(this.service, HapticEvent.POPUP_APPEAR);
            return k8.l_2.a;
        }
        List candidates = UnimeTypeImeService.candidatesFor(this.service, this.key, 0);
        if (candidates.isEmpty()) {
            // Without alternates, a held key with a swipe symbol types the symbol.
            if (this.swipeSymbol != null) {
                this.longPressFired.element = true;
                this.service.commitGestureText(this.swipeSymbol);
                this.service.refreshKeyboard();
            }
            return k8.l_2.a;
        }
        this.longPressFired.element = true;
        this.candidatesState.setValue(Boolean.FALSE);
        this.pressState.setValue(new AlternatePopupState(candidates, 0, 0, 0.0f, false, 0.0f, 0.0f, 1.0f));
        UnimeTypeImeService.performHaptic(this.service, HapticEvent.POPUP_APPEAR);
        return k8.l_2.a;
    }
}
