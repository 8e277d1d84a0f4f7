/*
 * Content callback that draws the general icon in the palette's keyText colour at size 13.5 when
 * composer.R allows it, and calls composer.U() otherwise. The variant 0 branch and the default
 * branch are identical, so variant has no effect on what is drawn. The callback returns k8.l_2.a
 * in both cases.
 */
package app.ime.ui;

import app.settings.ComposeScreens;

public final class GeneralInfoContent implements x8.q_2 {
    public final int variant;
    public final KeyboardPalette palette;

    public GeneralInfoContent(KeyboardPalette palette, int variant) {
        this.variant = variant;
        this.palette = palette;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                a0.b1_2 rowScope = (a0.b1_2) obj;
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // obj must be an a0.b1_2, or the cast above throws ClassCastException before
                // anything is drawn.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    ComposeScreens.showIcon("general", this.palette.keyText, (float) 13.5, null, composer, 390);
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
                    ComposeScreens.showIcon("general", this.palette.keyText, (float) 13.5, null, composer, 390);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
        }
    }
}
