// Stand-in for androidx.compose.ui.text.font.FontWeight under an app readable alias.
package app.text;

public class TextWeight extends t2.k_2 {
    public static final TextWeight Medium = new TextWeight(500);

    public TextWeight(int weight) {
        super(weight);
    }
}
