// Stand-in for androidx.compose.ui.text.style.TextAlign under a readable alias.
package textlayout;

public class TextAlignment extends a3.k_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
