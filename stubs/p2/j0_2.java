// Stand-in for androidx.compose.ui.text.TextLayoutInput(text, style, ..., constraints) under its shrunk name.
package p2;

import java.util.Objects;

public final class j0_2 {
    public final g_2 a;
    public final n0_2 b;
    public final int c;
    public final boolean d;
    public final int e;
    public final long f;

    public j0_2(g_2 text, n0_2 style, int maxLines, boolean softWrap, int overflow, long constraints) {
        this.a = text;
        this.b = style;
        this.c = maxLines;
        this.d = softWrap;
        this.e = overflow;
        this.f = constraints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof j0_2)) return false;
        j0_2 i = (j0_2) o;
        // Only these six fields are compared; Compose also compares placeholders, density and
        // layout direction.
        return a.equals(i.a) && Objects.equals(b, i.b) && c == i.c && d == i.d && e == i.e && f == i.f;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f);
    }
}
