// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl under its shrunk name.
package k1;

public class j implements i_2 {
    @Override public void a(boolean force) { o.clear(); }

    /** clearFocus(direction, force, refreshFocusEvents) */
    public boolean b(int focusDirection, boolean force, boolean refreshFocusEvents) { o.clear(); return true; }
}
