// Stand-in for androidx.compose.foundation.text.KeyboardActions under an app readable alias (same class as h0.c1_2).
package app.ui2;

public class InputActions extends h0.c1_2 {
    public InputActions(x8.l_2 onDone, int mask) {
        super(onDone, mask);
    }
}
