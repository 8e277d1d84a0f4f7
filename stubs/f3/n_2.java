// Stand-in for androidx.compose.ui.window.PopupLayout under its shrunk name: r = the anchor compose view, G = the scratch location array, j() = updateParentBounds.
package f3;

import android.view.View;

public class n_2 {
    /** The view the popup is anchored to. */
    public final View r;
    /** Location on screen of the anchor, reused between polls. */
    public final int[] G = new int[2];
    /** The anchor's bounds on screen (left, top, right, bottom) after the last update; null before. */
    public android.graphics.Rect H;

    public n_2(View composeView) {
        this.r = composeView;
    }

    /** updateParentBounds(): recomputes the anchor's bounds on screen from its location and size. */
    public void j() {
        int[] location = new int[2];
        r.getLocationOnScreen(location);
        android.graphics.Rect bounds = new android.graphics.Rect(location[0], location[1],
                location[0] + r.getWidth(), location[1] + r.getHeight());
        if (!bounds.equals(H)) {
            H = bounds;
        }
    }
}
