/*
 * Renders a sync chip in one of two styles, picked by branch: the three-argument constructor
 * selects branch 0 and the four-argument one selects branch 1. Both branches take a boolean, a
 * composer and flags, and use state.chipPressed as the background when the boolean is true and
 * palette.segmentedTrackFill otherwise. Each emits a container with text inside. Branch 0 shows
 * the text followed by " ↻" in palette.secondaryText at size 11; branch 1 scales the chip with
 * animatedScale and shows the text alone in palette.primaryText at size 12.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class SyncChipContent implements x8.q_2 {
    public final KeyboardPalette state;
    public final DropletStageColors palette;
    public final String text;
    public final int branch;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        f1.n_2 modifierCompanion = f1.n_2.a;
        switch (this.branch) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Bits under mask 6 are filled only when clear: 4 if composer.g(booleanValue) is
                // true, 2 otherwise, the same mapping as the other file's branch despite the
                // negated test.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.g(booleanValue) ? 2 : 4;
                }
                // Emits only when R returns true. The second argument is false only for flags
                // whose bits 0, 1 and 4 read 0, 1, 1, such as 18, and U then runs instead.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // The rounded shape of 7.5 is applied before the background, then b_2.e with 8
                    // and 3 wraps the result.
                    f1.q_2 chipModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(z9.l_2.q(modifierCompanion, g0.e_2.a(7.5f)), booleanValue ? this.state.chipPressed : this.palette.segmentedTrackFill, m1.m_2.a), 8, 3);
                    c2.m0_2 measurePolicy = a0.p_2.d(f1.c_2.k, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    b1.j localMap = composer.l();
                    f1.q_2 materialized = f1.a_2.c(chipModifier, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 composeApplier = e2.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(composeApplier);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                    t0.b_2.x(localMap, composer, e2.h_2.d);
                    e2.g_2 composeNodeSetter = e2.h_2.f;
                    // The key hash is rewritten only when composer.S is set or O() holds a
                    // different value.
                    if (composer.S || !y8.j.a(composer.O(), Integer.valueOf(compositeKeyHash))) {
                        a0.b_2.x(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
                    }
                    t0.b_2.x(materialized, composer, e2.h_2.c);
                    // The refresh arrow is appended with concat, so a null text throws
                    // NullPointerException here.
                    h0.a1_2.b(this.text.concat(" ↻"), null, new p2.n0_2(this.palette.secondaryText, a9.a_2.J(11), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080), null, 0, false, 0, 0, null, null, composer, 0, 1018);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                t0.r_2 composer2 = (t0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composer2.g(booleanValue2) ? 2 : 4;
                }
                if (composer2.R(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // animatedScale receives the boolean and 0.98f; the returned factor scales the
                    // chip in the modifier below.
                    float animatedScale = UnimeTypeImeService.animatedScale(booleanValue2, 0.98f, composer2);
                    // The background colour goes through s.r0_2.a with a spec built from 45 when
                    // the boolean is true and 90 otherwise, labelled "compact-panel-chip-bg". Its
                    // current value is read through getValue() when the modifier is built.
                    t0.m2_2 chipBackground = s.r0_2.a(booleanValue2 ? this.state.chipPressed : this.palette.segmentedTrackFill, t.d_2.i(booleanValue2 ? 45 : 90, 0, null, 6), "compact-panel-chip-bg", composer2, 384, 8);
                    // The modifier chain, innermost first, is c_2.d with 28, the animated scale, a
                    // rounded shape of 8, the animated background, then b_2.f with 10.
                    f1.q_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(z9.l_2.q(a.a_2.J(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 28), animatedScale), g0.e_2.a(8)), ((m1.q_2) chipBackground.getValue()).a, m1.m_2.a), 10, 0.0f, 2);
                    c2.m0_2 measurePolicy2 = a0.p_2.d(f1.c_2.k, false);
                    int compositeKeyHash2 = Long.hashCode(composer2.T);
                    b1.j localMap2 = composer2.l();
                    f1.q_2 materialized2 = f1.a_2.c(modifier, composer2);
                    e2.i_2.b.getClass();
                    e2.b0_2 composeApplier2 = e2.h_2.b;
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(composeApplier2);
                    } else {
                        composer2.m0();
                    }
                    t0.b_2.x(measurePolicy2, composer2, e2.h_2.e);
                    t0.b_2.x(localMap2, composer2, e2.h_2.d);
                    e2.g_2 composeNodeSetter2 = e2.h_2.f;
                    if (composer2.S || !y8.j.a(composer2.O(), Integer.valueOf(compositeKeyHash2))) {
                        a0.b_2.x(compositeKeyHash2, composer2, compositeKeyHash2, composeNodeSetter2);
                    }
                    t0.b_2.x(materialized2, composer2, e2.h_2.c);
                    p2.n0_2 styleSpec = new p2.n0_2(this.palette.primaryText, a9.a_2.J(12), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080);
                    h0.a1_2.b(this.text, null, styleSpec, null, 0, false, 0, 0, null, null, composer2, 0, 1018);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return k8.l_2.a;
        }
    }

    /**
     * Selects branch 1, the scaled chip with plain text.
     */
    public SyncChipContent(UnimeTypeImeService service, KeyboardPalette state, DropletStageColors palette, String text) {
        this.branch = 1;
        this.state = state;
        this.palette = palette;
        this.text = text;
    }

    /**
     * Selects branch 0, the chip whose text ends with the refresh arrow.
     */
    public SyncChipContent(KeyboardPalette state, DropletStageColors palette, String text) {
        this.branch = 0;
        this.state = state;
        this.palette = palette;
        this.text = text;
    }
}
