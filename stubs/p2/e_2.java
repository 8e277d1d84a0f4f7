// Stand-in for androidx.compose.ui.text.AnnotatedString.Range(item, start, end, tag) under its shrunk name.
package p2;

import java.util.Objects;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public e_2(Object item, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    public e_2(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /** copy$default(range, item, end, mask): bit 0 keeps the item, bit 2 keeps the end. */
    public static e_2 a(e_2 range, Object item, int end, int mask) {
        return new e_2((mask & 1) != 0 ? range.a : item, range.b, (mask & 4) != 0 ? range.c : end, range.d);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof e_2)) return false;
        e_2 r = (e_2) o;
        return Objects.equals(a, r.a) && b == r.b && c == r.c && Objects.equals(d, r.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ", tag=" + d + ")";
    }
}
