// Stand-in for androidx.compose.ui.text.TextStyle under a readable alias.
package p2;

public class StyleSpec extends n0_2 {
    public StyleSpec(long color, long fontSize, t2.k_2 fontWeight, t2.p_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }

    public StyleSpec(f0_2 spanStyle, int textAlign, long lineHeight, a3.q_2 textIndent) {
        super(spanStyle, textAlign, lineHeight, textIndent);
    }
}
