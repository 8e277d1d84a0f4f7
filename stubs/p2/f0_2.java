// Stand-in for androidx.compose.ui.text.SpanStyle under its shrunk name.
package p2;

import java.util.Objects;

public final class f0_2 implements b_2 {
    // Packed TextUnit / Color encodings (TextUnit: type << 32 | float bits; Color.Unspecified = 16).
    static final long UNSPECIFIED_UNIT = 0x7FC00000L;
    static final long UNSPECIFIED_COLOR = 16L;
    static final long SP = 0x100000000L;
    static final long EM = 0x200000000L;

    static boolean isUnspecified(long unit) {
        return (unit & 0xFF00000000L) == 0L;
    }

    static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }

    static long sp(float v) {
        return SP | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL);
    }

    /** Font size in px (1 sp = 1 px here; there is no display density in this stand-in). */
    static float px(long unit, float fallback) {
        if (isUnspecified(unit)) return fallback;
        float v = value(unit);
        if ((unit & 0xFF00000000L) == EM) return v * fallback;
        return v;
    }

    public final long a;
    public final long b;
    public final t2.k_2 c;
    public final t2.i_2 d;
    public final t2.j e;
    public final t2.p_2 f;
    public final String g;
    public final long h;
    public final a3.a_2 i;
    public final a3.p_2 j;
    public final w2.b_2 k;
    public final long l;
    public final a3.l_2 m;
    public final Object n;

    public f0_2(long color, long fontSize, t2.k_2 fontWeight, t2.i_2 fontStyle, t2.j fontSynthesis, t2.p_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, a3.a_2 baselineShift, a3.p_2 textGeometricTransform,
            w2.b_2 localeList, long background, a3.l_2 textDecoration, Object shadow) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
    }

    /** The Kotlin default-arguments constructor: a set bit in mask means "use the default". */
    public f0_2(long color, long fontSize, t2.k_2 fontWeight, t2.i_2 fontStyle, t2.j fontSynthesis, t2.p_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, a3.a_2 baselineShift, a3.p_2 textGeometricTransform,
            w2.b_2 localeList, long background, a3.l_2 textDecoration, Object shadow, int mask) {
        this((mask & 1) != 0 ? UNSPECIFIED_COLOR : color,
                (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 8) != 0 ? null : fontStyle,
                (mask & 16) != 0 ? null : fontSynthesis,
                (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : fontFeatureSettings,
                (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift,
                (mask & 512) != 0 ? null : textGeometricTransform,
                (mask & 1024) != 0 ? null : localeList,
                (mask & 2048) != 0 ? UNSPECIFIED_COLOR : background,
                (mask & 4096) != 0 ? null : textDecoration,
                (mask & 8192) != 0 ? null : shadow);
    }

    /** merge(other): the other style's specified values win. */
    public final f0_2 c(f0_2 other) {
        if (other == null) return this;
        return new f0_2(
                other.a != UNSPECIFIED_COLOR ? other.a : a,
                !isUnspecified(other.b) ? other.b : b,
                other.c != null ? other.c : c,
                other.d != null ? other.d : d,
                other.e != null ? other.e : e,
                other.f != null ? other.f : f,
                other.g != null ? other.g : g,
                !isUnspecified(other.h) ? other.h : h,
                other.i != null ? other.i : i,
                other.j != null ? other.j : j,
                other.k != null ? other.k : k,
                other.l != UNSPECIFIED_COLOR ? other.l : l,
                other.m != null ? other.m : m,
                other.n != null ? other.n : n);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof f0_2)) return false;
        f0_2 s = (f0_2) o;
        return a == s.a && b == s.b && Objects.equals(c, s.c) && Objects.equals(d, s.d) && Objects.equals(e, s.e)
                && Objects.equals(f, s.f) && Objects.equals(g, s.g) && h == s.h && Objects.equals(i, s.i)
                && Objects.equals(j, s.j) && Objects.equals(k, s.k) && l == s.l && Objects.equals(m, s.m)
                && Objects.equals(n, s.n);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l, m, n);
    }

    @Override
    public String toString() {
        return "SpanStyle(color=" + Long.toHexString(a) + ", fontSize=" + b + ", fontWeight=" + c + ", fontStyle=" + d
                + ", fontFamily=" + f + ", letterSpacing=" + h + ", background=" + Long.toHexString(l)
                + ", textDecoration=" + m + ")";
    }
}
