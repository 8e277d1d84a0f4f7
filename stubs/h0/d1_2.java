// Stand-in for androidx.compose.foundation.text.KeyboardOptions (keyboardType, imeAction) under its shrunk name.
package h0;

public class d1_2 {
    public static final d1_2 c = new d1_2(0, 12);

    public final int a;
    public final int b;

    /** Default-arguments constructor: mask bit 4 leaves keyboardType Unspecified (0), bit 8 imeAction Unspecified (-1), else Done (7). */
    public d1_2(int keyboardType, int mask) {
        this.a = (mask & 4) != 0 ? 0 : keyboardType;
        this.b = (mask & 8) != 0 ? -1 : 7;
    }

    /** toImeOptions(singleLine): unspecified type and action resolve to Text (1) and Default (1). */
    public final u2.m_2 a(boolean singleLine) {
        int type = a == 0 ? 1 : a;
        int action = b == -1 ? 1 : b;
        return new u2.m_2(singleLine, 0, true, type, action, w2.b_2.i);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d1_2 && ((d1_2) o).a == a && ((d1_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + b;
    }

    @Override
    public String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + u2.o.a(a)
                + ", imeAction=" + u2.l_2.a(b) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
