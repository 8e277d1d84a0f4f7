// Stand-in for androidx.compose.ui.text.font.FontWeight under a readable alias (t2.FontWeight.Medium).
package t2;

public class FontWeight extends k_2 {
    public static final FontWeight Medium = new FontWeight(500);

    public FontWeight(int weight) {
        super(weight);
    }
}
