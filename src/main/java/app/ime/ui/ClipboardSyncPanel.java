/*
 * Produces one of two pieces of clipboard-sync UI, chosen by branch, which each constructor fixes
 * through its argument order: (state, service, tag) gives branch 0 and (state, tag, service) gives
 * branch 1. Branch 0 takes a boolean and emits a container whose background is state.chipPressed
 * when the boolean is true and m1.q_2.f otherwise, with the service's label for tag inside it.
 * Branch 1 takes a row scope and lays out an icon, the tag text with weight 1 and a directional
 * icon, all using state.keyText.
 */
package app.ime.ui;

import app.icons.NamedIcon;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class ClipboardSyncPanel implements x8.q_2 {
    public final KeyboardPalette state;
    public final UnimeTypeImeService service;
    public final String tag;
    public final int branch;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                t0.r_2 composer2 = (t0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Fills the bits under mask 6 only when the caller left them clear: 4 when
                // composer.g(booleanValue) is true, else 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(booleanValue) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18. For example,
                // incoming flags of 16 with g false give 18 and so false, while incoming 0 gives 2
                // and so true. When R returns false, the else branch calls U instead of emitting
                // anything.
                if (composer2.R(intValue2 & 1, (intValue2 & 19) != 18)) {
                    f1.q_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, booleanValue ? this.state.chipPressed : m1.q_2.f, m1.m_2.a);
                    c2.m0_2 measurePolicy = a0.p_2.d(f1.c_2.k, false);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    b1.j localMap = composer2.l();
                    f1.q_2 materialized = f1.a_2.c(modifier, composer2);
                    e2.i_2.b.getClass();
                    e2.b0_2 composeApplier = e2.h_2.b;
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.m0();
                    }
                    t0.b_2.x(measurePolicy, composer2, e2.h_2.e);
                    t0.b_2.x(localMap, composer2, e2.h_2.d);
                    e2.g_2 composeNodeSetter = e2.h_2.f;
                    // The key hash is written when composer.S is set or when O() returns a value
                    // other than compositeKeyHash, so an unchanged hash is not written again.
                    if (composer2.S || !y8.j.a(composer2.O(), Integer.valueOf(compositeKeyHash))) {
                        a0.b_2.x(compositeKeyHash, composer2, compositeKeyHash, composeNodeSetter);
                    }
                    t0.b_2.x(materialized, composer2, e2.h_2.c);
                    // Runs between c0 and p(true), so the label is emitted inside the container
                    // built above.
                    this.service.showLabel(this.tag, a9.a_2.J(18), this.state.keyText, composer2, 48);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return k8.l_2.a;
            default:
                a0.b1_2 rowScope = (a0.b1_2) obj;
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                rowScope.getClass();
                if ((intValue & 6) == 0) {
                    // Same flag rule as branch 0, but keyed on composer.f(rowScope).
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    NamedIcon.showIcon("clipboard_sync", this.state.keyText, 13.5f, null, composer, 390);
                    f1.q_2 weight = rowScope.a(1.0f, false);
                    p2.n0_2 styleSpec = new p2.n0_2(this.state.keyText, a9.a_2.I(12.5d), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080);
                    h0.a1_2.b(this.tag, weight, styleSpec, null, 2, false, 1, 0, null, null, composer, 1597440, 936);
                    this.service.DirectionalIcon(this.state.keyText, composer, 0);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
        }
    }

    public ClipboardSyncPanel(KeyboardPalette state, String tag, UnimeTypeImeService service) {
        this.branch = 1;
        this.state = state;
        this.tag = tag;
        this.service = service;
    }

    public ClipboardSyncPanel(KeyboardPalette state, UnimeTypeImeService service, String tag) {
        this.branch = 0;
        this.state = state;
        this.service = service;
        this.tag = tag;
    }
}
