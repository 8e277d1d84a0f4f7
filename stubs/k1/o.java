// Stand-in for androidx.compose.ui.focus.FocusRequester under its shrunk name.
package k1;

import java.util.ArrayList;
import java.util.List;

public class o implements focus.FocusHandle {
    /** the focus target nodes this requester is attached to */
    public final List<Object> f = new ArrayList<>();
    private static o focused;

    public o() {}

    /** requestFocus() */
    public static void b(o requester) { requester.requestFocus(); }

    public boolean requestFocus() {
        o old = focused;
        focused = this;
        if (old != this) {
            if (old != null) old.notifyChange(false);
            notifyChange(true);
        }
        return true;
    }

    public boolean freeFocus() {
        if (focused != this) return false;
        focused = null;
        notifyChange(false);
        return true;
    }

    public boolean isFocused() { return focused == this; }

    /** The requester that has focus now, or null. */
    public static o current() { return focused; }

    /** Drops focus from whatever requester has it. */
    public static void clear() { if (focused != null) focused.freeFocus(); }

    private void notifyChange(boolean now) {
        for (Object n : new ArrayList<>(f)) if (n instanceof androidx.compose.ui.focus.a_2.Node) ((androidx.compose.ui.focus.a_2.Node) n).focusChanged(now);
    }
}
