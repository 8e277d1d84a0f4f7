/*
 * Pointer input handler that, on each call, derives a set of distances from fixed values through
 * density.r. It builds a fresh GestureTypingSession from those distances plus the service, the
 * keyboard metrics and seven shared state holders. It then hands the session to u2.n_2.d with the
 * pointer scope and continuation. The distances are recomputed on every call, so a density change
 * applies to the next session.
 */
package app.ime.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class ImePointerHandler implements PointerInputEventHandler {
    public final b3.c_2 density;
    public final UnimeTypeImeService ime;
    public final KeyboardMetrics state;
    public final t0.x0_2 draftState;
    public final t0.x0_2 alternativeState;
    public final t0.x0_2 popupState;
    public final t0.x0_2 selectionState;
    public final t0.x0_2 toneState;
    public final t0.x0_2 replyState;
    public final t0.x0_2 explainState;

    public ImePointerHandler(b3.c_2 density, UnimeTypeImeService ime, KeyboardMetrics state, 
                             t0.x0_2 draftState, t0.x0_2 alternativeState, t0.x0_2 popupState, 
                             t0.x0_2 selectionState, t0.x0_2 toneState, t0.x0_2 replyState, 
                             t0.x0_2 explainState)
    {
        this.density = density;
        this.ime = ime;
        this.state = state;
        this.draftState = draftState;
        this.alternativeState = alternativeState;
        this.popupState = popupState;
        this.selectionState = selectionState;
        this.toneState = toneState;
        this.replyState = replyState;
        this.explainState = explainState;
    }

    @Override
    public final Object invoke(y1.v_2 scope, o8.c_2 continuation) {
        b3.c_2 density = this.density;
        
        // Convert dp sizes to pixels; some are clamped to at least one pixel
        float btnSize = density.r(9.5f); 
        btnSize = btnSize < 1.0f ? 1.0f : btnSize;
        
        float maxBtnSize = density.r(20.0f); 
        // Clamping btnSize first keeps maxBtnSize at or above it; if density.r(9.5f) gave 0.6,
        // btnSize becomes 1.0 and maxBtnSize ends up at least 1.0.
        if (maxBtnSize < btnSize) maxBtnSize = btnSize;
        
        float swipeHighlight = density.r(42.0f);
        
        float popupRadius = density.r(26.0f);
        popupRadius = popupRadius < 1.0f ? 1.0f : popupRadius;
        
        float padDp10 = density.r(10.0f);
        float touchSlop = density.r(6.0f);
        float edgeOffset = density.r(16.0f);
        
        float arrowHitSlop = density.r(36.0f);
        float tapTimeout = density.r(18.0f);
        
        float scrollInterval = density.r(24.0f);
        
        float velocityThreshold = density.r(140.0f);
        
        // The constructor takes many float arguments by position, so swapping two of them, such as
        // tapTimeout and velocityThreshold, still compiles but changes the session's thresholds.
        GestureTypingSession session = new GestureTypingSession(
            this.ime, padDp10, swipeHighlight, density, btnSize, maxBtnSize, popupRadius, 
            tapTimeout, velocityThreshold, touchSlop, edgeOffset, arrowHitSlop, 
            this.state, this.draftState, this.alternativeState, this.popupState, 
            this.selectionState, this.toneState, scrollInterval, this.replyState, this.explainState
        );
        
        Object result = u2.n_2.d(scope, session, continuation);
        
        // A COROUTINE_SUSPENDED result is passed straight back to the caller; any other result is
        // replaced by k8.l_2.a.
        if (result == p8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        
        return k8.l_2.a;
    }
}
