// Stand-in for androidx.compose.ui.text.input.ImeOptions(singleLine, capitalization, autoCorrect, keyboardType, imeAction, hintLocales).
package u2;

import java.util.Objects;

public final class m_2 {
    /** ImeOptions.Default. */
    public static final m_2 g = new m_2(false, 0, true, 1, 1, w2.b_2.i);

    public final boolean a;
    public final int b;
    public final boolean c;
    public final int d;
    public final int e;
    public final w2.b_2 f;

    public m_2(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, w2.b_2 hintLocales) {
        this.a = singleLine;
        this.b = capitalization;
        this.c = autoCorrect;
        this.d = keyboardType;
        this.e = imeAction;
        this.f = hintLocales;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof m_2)) return false;
        m_2 m = (m_2) o;
        return a == m.a && b == m.b && c == m.c && d == m.d && e == m.e && Objects.equals(f, m.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f);
    }

    @Override
    public String toString() {
        // Capitalization prints as its raw number here, while Compose prints the
        // KeyboardCapitalization name, such as None.
        return "ImeOptions(singleLine=" + a + ", capitalization=" + b + ", autoCorrect=" + c + ", keyboardType="
                + o.a(d) + ", imeAction=" + l_2.a(e) + ", hintLocales=" + f + ")";
    }
}
