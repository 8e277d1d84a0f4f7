// Stand-in for androidx.compose.ui.text.font.FontWeight under a readable alias.
package font;

public class TextWeight extends t2.k_2 {
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight SEMI_BOLD = new TextWeight(600);
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight EXTRA_BOLD = new TextWeight(800);

    public TextWeight(int weight) {
        super(weight);
    }
}
