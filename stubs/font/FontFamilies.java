// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under a readable alias.
package font;

public final class FontFamilies {
    public static final t2.m_2 MONOSPACE = t2.p_2.b;

    private FontFamilies() {
    }
}
