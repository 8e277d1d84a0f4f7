// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under a readable (misleading) alias.
package t2;

public interface KeyDecoration {
    r_2 b(p_2 fontFamily, k_2 fontWeight, int fontStyle, int fontSynthesis);
}
