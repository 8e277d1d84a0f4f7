// Stand-in for androidx.compose.ui.text.input.TextFieldValue(text, selection, composition) under its shrunk name.
package u2;

import java.util.Objects;

public class z_2 {
    public final p2.g_2 a;
    /** Packed TextRange, coerced into the text. */
    public final long b;
    /** Composition range or null. */
    public final p2.m0_2 c;

    public z_2(p2.g_2 text, long selection, p2.m0_2 composition) {
        this.a = text;
        int len = text.h.length();
        this.b = p2.e0_2.c(selection, 0, len);
        this.c = composition == null ? null : new p2.m0_2(p2.e0_2.c(composition.a, 0, len));
    }

    public z_2(String text, long selection, p2.m0_2 composition) {
        this(new p2.g_2(text), selection, composition);
    }

    public z_2(String text) {
        this(new p2.g_2(text), 0L, null);
    }

    public final String d() {
        return a.h;
    }

    /** copy(text, selection, composition) keeping the annotations when the text is unchanged. */
    public final z_2 e(String text, long selection, p2.m0_2 composition) {
        return new z_2(text.equals(a.h) ? a : new p2.g_2(text), selection, composition);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof z_2)) return false;
        z_2 v = (z_2) o;
        return b == v.b && Objects.equals(c, v.c) && a.equals(v.a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a.h + "', selection=" + p2.m0_2.h(b) + ", composition=" + c + ")";
    }
}
