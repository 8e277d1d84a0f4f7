// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (a system family by name) under its shrunk name.
package t2;

public final class m_2 extends p_2 {
    public final String a;
    public final String b;

    public m_2(String name, String fontFamilyName) {
        this.a = name;
        this.b = fontFamilyName;
    }

    @Override
    public String familyName() {
        return a;
    }

    @Override
    public String toString() {
        return b;
    }
}
