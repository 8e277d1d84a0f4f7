/*
 * Three-argument callback that draws the status tray pill. Given a pressed flag and a composer, it
 * picks and animates a background colour, sizes, scales and pads the pill, then lays out the
 * stored actions inside it as a row. Colour, width and padding each depend on the expanded,
 * compact and special flags fixed at construction.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class StatusTrayPillContent implements x8.q_2 {
    public final boolean expanded;
    public final KeyboardPalette palette;
    public final boolean compact;
    public final boolean special;
    public final g0.d_2 shape;
    public final b1.f_2 actions;

    /**
     * The service argument is not kept.
     */
    public StatusTrayPillContent(UnimeTypeImeService service, boolean expanded, KeyboardPalette palette, boolean compact, boolean special, g0.d_2 shape, b1.f_2 actions) {
        this.expanded = expanded;
        this.palette = palette;
        this.compact = compact;
        this.special = special;
        this.shape = shape;
        this.actions = actions;
    }

    @Override
    public Object g(Object pressedArg, Object composerArg, Object changedArg) {
        KeyboardPalette pal = this.palette;
        long color = pal.chipPrimary;
        boolean pressed = (Boolean) pressedArg;
        t0.r_2 composer = (t0.r_2) composerArg;
        int changed = (Integer) changedArg;
        // If neither bit 2 nor bit 4 of changed is set, one of them is added according to
        // composer.g(pressed).
        if ((changed & 6) == 0) {
            changed |= composer.g(pressed) ? 4 : 2;
        }
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            float scale = UnimeTypeImeService.pressScale(pressed, 0.97f, composer);
            boolean expanded = this.expanded;
            // Expanded and pressed: chipPrimary through m1.q_2.b with 0.85. Expanded and not
            // pressed: chipPrimary as is. Collapsed: wellPressed when pressed, else wellFill.
            if (expanded && pressed) {
                color = m1.q_2.b(0.85f, color);
            } else if (!expanded) {
                if (pressed) {
                    color = pal.wellPressed;
                } else {
                    color = pal.wellFill;
                }
            }
            // The first argument of the animation spec is 45 while pressed and 90 otherwise; the
            // string label names this animation.
            t0.m2_2 backgroundAlpha = s.r0_2.a(color, t.d_2.i(pressed ? 45 : 90, 0, null, 6), "status-tray-pill-bg", composer, 384, 8);

            f1.n_2 modifier = f1.n_2.a;
            boolean tightWidth = this.compact;
            // compact takes precedence over special; the compact and default cases both pass 33 as
            // the size argument, while special uses a fixed modifier.
            f1.q_2 pillSize = tightWidth ? androidx.compose.foundation.layout.c_2.j(modifier, 33) : this.special ? androidx.compose.foundation.layout.c_2.c : androidx.compose.foundation.layout.c_2.d(modifier, 33);
            f1.q_2 backgrounded = z9.l_2.q(a.a_2.J(pillSize, scale), this.shape);
            backgrounded = androidx.compose.foundation.a_2.a(backgrounded, ((m1.q_2) backgroundAlpha.getValue()).a, m1.m_2.a);
            // Horizontal padding is 0 when compact, otherwise 12 when expanded or 11 when
            // collapsed.
            f1.q_2 padded = androidx.compose.foundation.layout.b_2.f(backgrounded, tightWidth ? (float) 0 : (float) (expanded ? 12 : 11), 0.0F, 2);

            a0.a1_2 measurePolicy = a0.y0_2.a(tightWidth ? a0.l_2.d : a0.l_2.g((float) 5.5), f1.c_2.q, composer, 48);

            int compositeKeyHash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 group = f1.a_2.c(padded, composer);
            e2.i_2.b.getClass();
            e2.b0_2 productValue = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(productValue);
            } else {
                composer.m0();
            }
            t0.b_2.x(measurePolicy, composer, e2.h_2.e);
            t0.b_2.x(localMap, composer, e2.h_2.d);
            e2.g_2 productValueContainer = e2.h_2.f;
            // The composite key hash is written only on the S path or when O() differs from it.
            if (composer.S || !y8.j.a(composer.O(), compositeKeyHash)) {
                a0.b_2.x(compositeKeyHash, composer, compositeKeyHash, productValueContainer);
            }
            t0.b_2.x(group, composer, e2.h_2.c);
            a0.b1_2 rowScopeInstance = a0.b1_2.a;
            this.actions.g(rowScopeInstance, composer, 6);
            composer.p(true);
        } else {
            composer.U();
        }
        return k8.l_2.a;
    }
}
