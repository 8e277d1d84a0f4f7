/*
 * Three-argument content callback that emits a short text label into a row scope, with colours
 * taken from the palette. Variant 0 draws only the label, in chipPrimaryText at size 12 with style
 * t2.k_2.k. Variant 1 and every other variant first show a report_flag icon in secondaryText at
 * 12.5, then the label in keyText with t2.k_2.j_2. Each branch reads its three arguments the same
 * way and returns k8.l_2.a.
 */
package app.ime.ui;

import app.settings.ComposeScreens;

public final class FeedbackItemContent implements x8.q_2 {
    public final int variant;
    public final String label;
    public final KeyboardPalette palette;

    /**
     * Fixes variant at 0, the label-only form.
     */
    public FeedbackItemContent(String label, KeyboardPalette palette) {
        this.variant = 0;
        this.label = label;
        this.palette = palette;
    }

    /**
     * The argument order differs from the other constructor: palette comes first and variant is
     * given explicitly.
     */
    public FeedbackItemContent(KeyboardPalette palette, String label, int variant) {
        this.variant = variant;
        this.palette = palette;
        this.label = label;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                a0.b1_2 rowScope = (a0.b1_2) obj;
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Nothing is emitted unless composer.R returns true for these bits of the flag
                // argument; otherwise composer.U() is called instead.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    p2.n0_2 spec = new p2.n0_2(this.palette.chipPrimaryText, a9.a_2.J(12), t2.k_2.k, null, a9.a_2.J(0), 0, 0L, 16777080);
                    h0.a1_2.b(this.label, null, spec, null, 0, false, 1, 0, null, null, composer, 1572864, 954);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            case 1: {
                a0.b1_2 rowScope = (a0.b1_2) obj;
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    ComposeScreens.showIcon("report_flag", this.palette.secondaryText, (float) 12.5, null, composer, 390);
                    p2.n0_2 spec = new p2.n0_2(this.palette.keyText, a9.a_2.J(12), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080);
                    h0.a1_2.b(this.label, null, spec, null, 0, false, 1, 0, null, null, composer, 1572864, 954);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            default: {
                a0.b1_2 rowScope = (a0.b1_2) obj;
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    ComposeScreens.showIcon("report_flag", this.palette.secondaryText, (float) 12.5, null, composer, 390);
                    p2.n0_2 spec = new p2.n0_2(this.palette.keyText, a9.a_2.J(12), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080);
                    // Same icon, colour and style as variant 1; only the last two values passed to
                    // h0.a1_2.b differ from the other branches.
                    h0.a1_2.b(this.label, null, spec, null, 0, false, 1, 0, null, null, composer, 1769472, 922);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
        }
    }
}
