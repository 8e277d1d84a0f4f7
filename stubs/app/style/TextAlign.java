// Stand-in for androidx.compose.ui.text.style.TextAlign under an app readable alias.
package app.style;

public class TextAlign extends a3.k_2 {
    public TextAlign(int value) {
        super(value);
    }
}
