// Stand-in for androidx.compose.ui.text.TextStyle (the span part, alignment and line height) under its shrunk name.
package p2;

import java.util.Objects;

public class n0_2 {
    public static final n0_2 d = new n0_2(new f0_2(f0_2.UNSPECIFIED_COLOR, f0_2.UNSPECIFIED_UNIT, null, null,
            null, null, null, f0_2.UNSPECIFIED_UNIT, null, null, null, f0_2.UNSPECIFIED_COLOR, null, null),
            Integer.MIN_VALUE, f0_2.UNSPECIFIED_UNIT, null);

    public final f0_2 a;
    public final int b;
    public final long c;
    public final a3.q_2 e;

    public n0_2(f0_2 spanStyle, int textAlign, long lineHeight, a3.q_2 textIndent) {
        this.a = spanStyle;
        this.b = textAlign;
        this.c = lineHeight;
        this.e = textIndent;
    }

    /**
     * The shrunk default-arguments constructor: color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight and the 24-bit default mask of the full TextStyle constructor (bit 0 color, 1 fontSize,
     * 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight).
     */
    public n0_2(long color, long fontSize, t2.k_2 fontWeight, t2.p_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        this(new f0_2((mask & 1) != 0 ? f0_2.UNSPECIFIED_COLOR : color,
                (mask & 2) != 0 ? f0_2.UNSPECIFIED_UNIT : fontSize,
                (mask & 4) != 0 ? null : fontWeight, null, null,
                (mask & 32) != 0 ? null : fontFamily, null,
                (mask & 128) != 0 ? f0_2.UNSPECIFIED_UNIT : letterSpacing,
                null, null, null, f0_2.UNSPECIFIED_COLOR, null, null),
                (mask & 0x8000) != 0 ? Integer.MIN_VALUE : textAlign,
                (mask & 0x20000) != 0 ? f0_2.UNSPECIFIED_UNIT : lineHeight, null);
    }

    public final long getColor() {
        return a.a;
    }

    public final long getFontSize() {
        return a.b;
    }

    public final t2.k_2 getFontWeight() {
        return a.c;
    }

    public final t2.p_2 getFontFamily() {
        return a.f;
    }

    public final long getLetterSpacing() {
        return a.h;
    }

    public final int getTextAlign() {
        return b;
    }

    public final long getLineHeight() {
        return c;
    }

    /** Font size in px, 14 when unspecified. */
    public final float fontSizePx() {
        return f0_2.px(a.b, 14f);
    }

    /** Line height in px: the given line height, or 1.2 times the font size. */
    public final float lineHeightPx() {
        float size = fontSizePx();
        return f0_2.isUnspecified(c) ? size * 1.2f : f0_2.px(c, size);
    }

    /** merge(other): the other style's specified values win. */
    public final n0_2 f(n0_2 other) {
        if (other == null || other == d) return this;
        return new n0_2(a.c(other.a), other.b != Integer.MIN_VALUE ? other.b : b,
                !f0_2.isUnspecified(other.c) ? other.c : c, other.e != null ? other.e : e);
    }

    /** merge(spanStyle). */
    public final n0_2 g(f0_2 other) {
        return new n0_2(a.c(other), b, c, e);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof n0_2)) return false;
        n0_2 s = (n0_2) o;
        return a.equals(s.a) && b == s.b && c == s.c && Objects.equals(e, s.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, e);
    }

    @Override
    public String toString() {
        return "TextStyle(" + a + ", textAlign=" + a3.k_2.a(b) + ", lineHeight=" + c + ")";
    }
}
