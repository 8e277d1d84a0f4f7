// Stand-in for androidx.compose.ui.text.TextStyle under a readable alias.
package textstyle;

public class TextStyleSpec extends p2.n0_2 {
    public TextStyleSpec(long color, long fontSize, t2.k_2 fontWeight, t2.p_2 fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }
}
