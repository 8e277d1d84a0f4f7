// Stand-in for androidx.compose.ui.text.font.FontFamily (a = Default, b = Monospace) under its shrunk name.
package t2;

public abstract class p_2 {
    /** FontFamily.Default. */
    public static final m_2 a = new m_2("sans-serif", "FontFamily.SansSerif");
    /** FontFamily.Monospace. */
    public static final m_2 b = new m_2("monospace", "FontFamily.Monospace");
    public static final m_2 Serif = new m_2("serif", "FontFamily.Serif");
    public static final m_2 Cursive = new m_2("cursive", "FontFamily.Cursive");

    /** Android family name the platform resolves. */
    public abstract String familyName();
}
