// Stand-in for androidx.compose.ui.focus.FocusState under its shrunk name.
package k1;

public interface r_2 {
    /** isFocused */
    boolean b();

    /** hasFocus */
    default boolean a() { return b(); }

    /** A FocusState value. */
    enum State implements r_2 {
        Active, Inactive;
        @Override public boolean b() { return this == Active; }
    }
}
