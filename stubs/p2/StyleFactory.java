// Stand-in for androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, layoutDirection) under a readable alias.
package p2;

public final class StyleFactory {
    private StyleFactory() {
    }

    /** Fills every unspecified value with its default: black, 14.sp, Normal, FontFamily.Default, Start. */
    public static n0_2 create(n0_2 style, Object layoutDirection) {
        f0_2 s = style.a;
        f0_2 resolved = new f0_2(
                s.a != f0_2.UNSPECIFIED_COLOR ? s.a : 0xFF000000L << 32,
                f0_2.isUnspecified(s.b) ? f0_2.sp(14f) : s.b,
                s.c != null ? s.c : t2.k_2.i,
                s.d != null ? s.d : new t2.i_2(0),
                s.e != null ? s.e : new t2.j(0xFFFF),
                s.f != null ? s.f : t2.p_2.a,
                s.g != null ? s.g : "",
                f0_2.isUnspecified(s.h) ? f0_2.sp(0f) : s.h,
                s.i != null ? s.i : new a3.a_2(0f),
                s.j != null ? s.j : new a3.p_2(1f, 0f),
                s.k != null ? s.k : w2.b_2.a(),
                s.l != f0_2.UNSPECIFIED_COLOR ? s.l : 0L,
                s.m != null ? s.m : new a3.l_2(0),
                s.n);
        boolean rtl = layoutDirection != null && "Rtl".equals(String.valueOf(layoutDirection));
        // With no alignment set, right-to-left picks 6 in this stub, while the public
        // resolveDefaults gives Start whatever the layout direction.
        int align = style.b != Integer.MIN_VALUE ? style.b : (rtl ? 6 : 5);
        return new n0_2(resolved, align, style.c, style.e != null ? style.e : a3.q_2.c);
    }
}
