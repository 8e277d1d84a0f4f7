// Stand-in for androidx.compose.ui.focus.FocusRequester under a readable alias; k1.o implements it.
package focus;

public interface FocusHandle {
    boolean requestFocus();
}
