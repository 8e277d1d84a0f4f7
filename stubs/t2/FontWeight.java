// Stand-in for androidx.compose.ui.text.font.FontWeight under a readable alias (t2.FontWeight.Medium).
package t2;

public class FontWeight extends k_2 {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);

    public FontWeight(int weight) {
        super(weight);
    }
}
