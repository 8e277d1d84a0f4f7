// Stand-in for androidx.compose.ui.text.TextStyle under a readable alias (same class as p2.n0_2 / p2.StyleSpec).
package text;

public class StyleSpec extends p2.StyleSpec {
  public StyleSpec(long color, long fontSize, t2.k_2 fontWeight, t2.p_2 fontFamily, long letterSpacing, int textAlign,
      long lineHeight, int mask) {
    super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
  }
}
