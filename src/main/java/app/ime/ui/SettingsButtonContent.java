/*
 * Three-argument content callback with two shapes, chosen by variant. Variant 0 emits the general
 * icon and the service's localised short settings label, both in keyText. Any other variant takes
 * a pressed flag as its first argument. It emits one layout node whose background is chipPressed
 * when the flag is true and m1.q_2.f when false, and places the service's settings glyph in
 * secondaryText inside that node.
 */
package app.ime.ui;

import app.settings.ComposeScreens;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class SettingsButtonContent implements x8.q_2 {
    public final int variant;
    public final KeyboardPalette palette;
    public final UnimeTypeImeService service;

    public SettingsButtonContent(KeyboardPalette palette, UnimeTypeImeService service, int variant) {
        this.variant = variant;
        this.palette = palette;
        this.service = service;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                a0.b1_2 rowScope = (a0.b1_2) obj;
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    ComposeScreens.showIcon("general", this.palette.keyText, (float) 13.5, null, composer, 390);
                    h0.a1_2.b(this.service.getLocalizedString(R.string.ime_settings_short), null, new p2.n0_2(this.palette.keyText, a9.a_2.J(12), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080), null, 0, false, 1, 0, null, null, composer, 1769472, 922);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            default: {
                // In this branch obj must be a Boolean rather than a row scope.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the bits under mask 6 are clear, they are filled from
                // composer.g(booleanValue): 4 if it returns true, 2 if not. The check below then
                // tests mask 19 against 18 instead of 17 against 16.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(booleanValue) ? 4 : 2;
                }
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    f1.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(z9.l_2.q(androidx.compose.foundation.layout.c_2.c, g0.e_2.a(14)), booleanValue ? this.palette.chipPressed : m1.q_2.f, m1.m_2.a);
                    c2.m0_2 measurePolicy = a0.p_2.d(f1.c_2.k, false);
                    int hashCode = Long.hashCode(composer.T);
                    b1.j localMap = composer.l();
                    f1.q_2 materializedModifier = f1.a_2.c(backgroundModifier, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 nodeFactory = e2.h_2.b;
                    // The calls from c0() to p(true) form one node sequence. The node is created
                    // through k(nodeFactory) when composer.S is true, and m0() is called
                    // otherwise. Its measure policy, local map, hash and modifier are then written
                    // with t0.b_2.x. settingsGlyph is called before p(true), so the glyph is
                    // emitted inside this sequence.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                    t0.b_2.x(localMap, composer, e2.h_2.d);
                    e2.g_2 hashSetter = e2.h_2.f;
                    // The hash is written only when composer.S is true or composer.O() does not
                    // equal hashCode.
                    if (composer.S || !y8.j.a(composer.O(), Integer.valueOf(hashCode))) {
                        a0.b_2.x(hashCode, composer, hashCode, hashSetter);
                    }
                    t0.b_2.x(materializedModifier, composer, e2.h_2.c);
                    this.service.settingsGlyph(this.palette.secondaryText, composer, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
        }
    }
}
