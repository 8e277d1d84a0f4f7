// Stand-in for androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback under its shrunk name: f = the relative scroller, c = the session listener (h = scrollCaptureInProgress), a = onScrollCaptureImageRequest. No drawing: the capture answers the captured bounds.
package l2;

import android.view.ScrollCaptureSession;

public class d_2 {
    /** RelativeScroller: b = the amount scrolled since the session began; b(delta) scrolls by delta. */
    public static final class Scroller {
        public float b;
        public final int viewportSize;
        private final x8.l_2 scrollBy;

        public Scroller(int viewportSize, x8.l_2 scrollBy) {
            this.viewportSize = viewportSize;
            this.scrollBy = scrollBy;
        }

        /** scrollBy(delta): scrolls the content and adds what it consumed to b. */
        public final Object b(float delta) {
            Object consumed = scrollBy.i(delta);
            b += consumed instanceof Number ? ((Number) consumed).floatValue() : delta;
            return k8.l_2.a;
        }

        /** scrollRangeIntoView(min, max): scrolls as little as needed to show [min, max] in the viewport. */
        public final void c(float min, float max) {
            float top = b, bottom = b + viewportSize;
            if (min >= top && max <= bottom) return;
            if (min < top) b(min - top);
            else if (max - min > viewportSize) b(min - top);
            else b(max - bottom);
        }

        /** mapOffsetToViewport(offset): the offset in viewport coordinates, clamped to the viewport. */
        public final int d(int offset) {
            return Math.max(0, Math.min(viewportSize, Math.round(offset - b)));
        }
    }

    /** The ScrollCaptureSessionListener: h = scrollCaptureInProgress. */
    public static final class Listener {
        public final t0.x0_2 h;

        public Listener(t0.x0_2 inProgress) {
            this.h = inProgress;
        }
    }

    /** The semantics node being captured. */
    public final Object b;
    /** viewportBoundsInWindow */
    public final b3.k_2 a;
    public final Listener c;
    public final Scroller f;

    public d_2(Object node, b3.k_2 viewportBoundsInWindow, x8.l_2 scrollBy, t0.x0_2 inProgress) {
        this.b = node;
        this.a = viewportBoundsInWindow;
        this.c = new Listener(inProgress);
        this.f = new Scroller(viewportBoundsInWindow.height(), scrollBy);
    }

    /** onScrollCaptureImageRequest(session, captureArea): scrolls the area into view and answers the bounds captured. */
    public static Object a(d_2 callback, ScrollCaptureSession session, b3.k_2 captureArea, o8.c_2 continuation) {
        Scroller scroller = callback.f;
        scroller.c(captureArea.b, captureArea.d);
        int top = scroller.d(captureArea.b);
        int bottom = scroller.d(captureArea.d);
        if (top == bottom) return new b3.k_2(0, 0, 0, 0);
        int scrolled = Math.round(scroller.b);
        return new b3.k_2(captureArea.a, top + scrolled, captureArea.c, bottom + scrolled);
    }
}
