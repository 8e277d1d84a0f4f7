// Stand-in for androidx.compose.ui.text.font.FontWeight under an app readable alias.
package app.text;

public class FontWeight extends t2.k_2 {
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight extraBold = new FontWeight(800);

    public FontWeight(int weight) {
        super(weight);
    }
}
