/*
 * Renders a text state inside a padded column in one of two ways chosen by caseIndex. Both ways
 * skip through c.U() when bits 0x11 of the change flags equal 16. The editing way emits its own
 * column node and closes it with c.p(true); the display way emits only the text call.
 */
package app.settings;

import app.ui2.TextSetter;

import com.ixrator.unimetype.android.R;

/** Lambdas over a text state. {@code caseIndex} 0 shows an editable field; any other value shows the text. */
public final class TextEntryContent implements x8.q_2 {
    /**
     * caseIndex 0 shows the editable field. Any other value shows textState as text in
     * textPrimary.
     */
    public final int caseIndex;
    public final t0.x0_2 textState;

    public TextEntryContent(t0.x0_2 textState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.textState = textState;
    }

    @Override
    public final Object g(Object outer, Object innerComposer, Object changed) {
        t0.t0_2 r = t0.n_2.a;
        f1.n_2 mc = f1.n_2.a;
        k8.l_2 u = k8.l_2.a;

        // default is listed first, but case 0 is still matched exactly, so only 0 takes the
        // editing path.
        switch (caseIndex) {
            default: {
                a0.z_2 modifier = (a0.z_2) outer;
                t0.r_2 c = (t0.r_2) innerComposer;
                int $changed = ((Integer) changed).intValue();
                modifier.getClass();
                if (c.R($changed & 1, ($changed & 0x11) != 16)) {
                    String msg = (String) textState.getValue();
                    // The value is read from textState on each pass, so a new value shows up when
                    // this body runs again.
                    ComposeScreens.showText(msg, a9.a_2.J(16),
                            ThemeColors.textPrimary(), null,
                            androidx.compose.foundation.layout.b_2.d(mc, 16),
                            0L, null, null, 0L, 0, false, 0, null, c, 24624, 0, 8168);
                } else {
                    c.U();
                }
                return u;
            }
            case 0: {
                a0.z_2 modifier = (a0.z_2) outer;
                t0.r_2 c = (t0.r_2) innerComposer;
                int $changed = ((Integer) changed).intValue();
                modifier.getClass();
                if (c.R($changed & 1, ($changed & 0x11) != 16)) {
                    // The editing path puts its padding on its own column node; the display path
                    // passes the same padding straight to showText.
                    f1.q_2 mod = androidx.compose.foundation.layout.b_2.d(mc, 16);
                    a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, c, 0);
                    int kh = Long.hashCode(c.T);
                    b1.j compositionContext = c.l();
                    f1.q_2 mg = f1.a_2.c(mod, c);
                    e2.i_2.b.getClass();
                    e2.b0_2 applier = e2.h_2.b;
                    c.c0();
                    if (c.S) c.k(applier);
                    else c.m0();
                    t0.b_2.x(measurePolicy, c, e2.h_2.e);
                    t0.b_2.x(compositionContext, c, e2.h_2.d);
                    e2.g_2 setKeyHash = e2.h_2.f;
                    if (c.S || !y8.j.a(c.O(), Integer.valueOf(kh)))
                        a0.b_2.x(kh, c, kh, setKeyHash);
                    t0.b_2.x(mg, c, e2.h_2.c);
                    String value = (String) textState.getValue();
                    Object updater = c.O();
                    // A TextSetter over textState is built only when c.O() returns the sentinel r
                    // and is then passed to c.j0; later passes reuse the object c.O() returns.
                    if (updater == r) {
                        updater = new TextSetter(textState, 13);
                        c.j0(updater);
                    }
                    String placeholder = z9.l_2.k0(R.string.try_enter_text, c);
                    // 110 is passed where the IME composable passes 64, and the last two integers
                    // are the change and default masks for EditableTextField.
                    AccountScreens.EditableTextField(value, (x8.l_2) updater, placeholder, false, false, 110, null, c, 199728, 0x50);
                    c.p(true);
                } else {
                    c.U();
                }
                return u;
            }
        }
    }
}
