// Stand-in for androidx.compose.ui.focus.FocusManager under its shrunk name.
package k1;

public interface i_2 {
    /** clearFocus(force) */
    void a(boolean force);
}
