// Stand-in for androidx.compose.foundation.text.input.internal.selection.CursorAnimationState under its shrunk name: a = animate (blink), b holds the running blink Job, c = the cursor alpha.
package q0;

import java.util.concurrent.atomic.AtomicReference;

public final class g_2 {
    /** Whether the cursor blinks; when false it stays visible. */
    public final boolean a;
    public final AtomicReference b = new AtomicReference();
    /** cursorAlpha */
    public final t0.b1_2 c = new t0.b1_2(0f);

    public g_2() {
        this(true);
    }

    public g_2(boolean animate) {
        this.a = animate;
    }
}
