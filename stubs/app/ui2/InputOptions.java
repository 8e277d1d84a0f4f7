// Stand-in for androidx.compose.foundation.text.KeyboardOptions under an app readable alias (same class as h0.d1_2).
package app.ui2;

public class InputOptions extends h0.d1_2 {
    public InputOptions(int keyboardType, int mask) {
        super(keyboardType, mask);
    }
}
