/*
 * Packs seven three-argument lambda bodies into one class, chosen by caseIndex, each casting the
 * captured input and state to a different type. Cases 0, 1, 2 and 4 emit a layout node, fill it
 * with a text line, a text field or a drawn shape, and close it with c.p(true); case 3 shows a
 * single text block without its own node. Cases 1 to 4 fall back to c.U() when the change bits
 * report nothing changed, while case 0 always emits. Case 5 updates fields on a captured x.a1_2
 * and forwards a computed delta, and the default case resolves a Typeface and attaches it as a
 * span over a range of a Spannable.
 */
package app.settings;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;

import app.ime.ui.DrawShapeLambda;
import app.ime.ui.DropletStageColors;
import app.ime.ui.KeyboardPalette;
import app.ui2.TextBlock;
import app.ui2.TextSetter;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

/** Composable and span lambdas; {@code caseIndex} picks the body. */
public final class ImeComposables implements x8.q_2 {
    /**
     * Selects the branch in g; 0 to 5 have their own case, and any other value reaches the
     * span-setting default.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex, for example a String label in case 2, a
     * KeyboardPalette in case 4 and a Spannable in the default case.
     */
    public final Object input;
    public final Object state;

    public ImeComposables(int caseIndex, Object input, Object state) {
        this.caseIndex = caseIndex;
        this.input = input;
        this.state = state;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        t0.t0_2 r = t0.n_2.a;
        f1.n_2 mc = f1.n_2.a;
        k8.l_2 u = k8.l_2.a;

        switch (caseIndex) {
            case 2: {
                String label      = (String) input;
                String hint       = (String) state;
                x8.p_2 content = (x8.p_2) p1;
                t0.r_2 c = (t0.r_2) p2;
                int $changed = ((Integer) p3).intValue();
                content.getClass();
                // When bits 1 and 2 are both clear, one is set from c.h(content): 4 if it returns
                // true, 2 otherwise. With $changed 0 and c.h true this gives 4.
                if (($changed & 6) == 0) $changed |= c.h(content) ? 4 : 2;
                // The body is skipped only when the masked bits equal 0x12. For example, 0x12
                // skips the check above (0x12 & 6 is 2) and masks to 0x12, so c.U() runs; 4 masks
                // to 4 and the node is emitted.
                if (c.R($changed & 1, ($changed & 0x13) != 0x12)) {
                    c2.m0_2 measurePolicy = a0.p_2.d(f1.c_2.g, false);
                    int kh = Long.hashCode(c.T);
                    b1.j compositionContext = c.l();
                    f1.q_2 mod = f1.a_2.c(mc, c);
                    e2.i_2.b.getClass();
                    e2.b0_2 applier = e2.h_2.b;
                    c.c0();
                    if (c.S) c.k(applier);
                    else c.m0();
                    t0.b_2.x(measurePolicy, c, e2.h_2.e);
                    t0.b_2.x(compositionContext, c, e2.h_2.d);
                    e2.g_2 setKeyHash = e2.h_2.f;
                    // The key hash is written when c.S is true or when c.O() returns something
                    // other than kh, so an unchanged key is not written again.
                    if (c.S || !y8.j.a(c.O(), Integer.valueOf(kh)))
                        a0.b_2.x(kh, c, kh, setKeyHash);
                    t0.b_2.x(mod, c, e2.h_2.c);
                    // An empty label shows hint in dividerTint as a placeholder; a non-empty label
                    // opens an empty group with a different key, so both paths open exactly one
                    // group before c.p(false) closes it.
                    if (label.length() == 0) {
                        c.Z(-612721420);
                        ComposeScreens.showText(hint, a9.a_2.J(14), ThemeColors.dividerTint(),
                                null, null, 0L, t2.p_2.b, null, 0L, 0, false, 0,
                                null, c, 48, 0, 8120);
                    } else {
                        c.Z(-2025116646);
                    }
                    c.p(false);
                    // content is always invoked after the placeholder, so the hint is drawn
                    // beneath whatever content renders; only bits 1 to 3 of $changed are passed
                    // on.
                    content.h(c, $changed & 0xE);
                    c.p(true);
                } else {
                    c.U();
                }
                return u;
            }
            case 1: {
                k1.o fr = (k1.o) input;
                t0.x0_2 buf = (t0.x0_2) state;
                a0.z_2 columnScope = (a0.z_2) p1;
                t0.r_2 c = (t0.r_2) p2;
                int $changed = ((Integer) p3).intValue();
                columnScope.getClass();
                // Case 1 has no pre-check for its first parameter and skips only when bits 0x11
                // equal 16, for example 16 skips while 17 or 0 emit.
                if (c.R($changed & 1, ($changed & 0x11) != 16)) {
                    f1.q_2 modifier = androidx.compose.foundation.layout.b_2.d(mc, 16);
                    a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, c, 0);
                    int kh = Long.hashCode(c.T);
                    b1.j compositionContext = c.l();
                    f1.q_2 mod = f1.a_2.c(modifier, c);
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
                    t0.b_2.x(mod, c, e2.h_2.c);
                    String value = (String) buf.getValue();
                    // A TextSetter over buf is built only when c.O() returns the sentinel r and is
                    // then handed to c.j0; on later passes the object c.O() returns is reused as
                    // the change handler.
                    Object updater = c.O();
                    if (updater == r) {
                        updater = new TextSetter(buf, 14);
                        c.j0(updater);
                    }
                    // fr is applied through the focus modifier so that requester can target this
                    // field; the placeholder comes from a string resource.
                    AccountScreens.EditableTextField(value, (x8.l_2) updater,
                            z9.l_2.k0(R.string.keyboard_try_placeholder, c),
                            false, false, 64, androidx.compose.ui.focus.a_2.a(mc, fr), c, 199728, 16);
                    c.p(true);
                } else {
                    c.U();
                }
                return u;
            }
            case 0: {
                String reason = (String) input;
                t0.m2_2 hintRes = (t0.x0_2) state;
                s.w_2 modifier = (s.w_2) p1;
                t0.r_2 c = (t0.r_2) p2;
                ((Integer) p3).getClass();
                // Case 0 reads neither the change bits nor the passed modifier beyond a null check
                // and always emits its column, filling the available space.
                modifier.getClass();
                FillElement modifier2 = androidx.compose.foundation.layout.c_2.a;
                a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, c, 0);
                int kh = Long.hashCode(c.T);
                b1.j compositionContext = c.l();
                f1.q_2 mod = f1.a_2.c(modifier2, c);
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
                t0.b_2.x(mod, c, e2.h_2.c);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(mc, 12), c);
                // reason takes priority over hintRes; if both are null an empty string is shown,
                // so SignInHint never receives null.
                String displayText = reason != null
                        ? reason : (String) hintRes.getValue();
                AccountScreens.SignInHint(displayText != null ? displayText : "",
                        ThemeColors.errorRed(), c, 0);
                c.p(true);
                return u;
            }
            case 4: {
                KeyboardPalette palette = (KeyboardPalette) input;
                DropletStageColors colors = (DropletStageColors) state;
                boolean on = ((Boolean) p1).booleanValue();
                t0.r_2 c = (t0.r_2) p2;
                int $changed = ((Integer) p3).intValue();
                Set languages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Same change-bit scheme as case 2, but the check uses c.g on the boolean on
                // instead of the content lambda.
                if (($changed & 6) == 0) $changed |= c.g(on) ? 4 : 2;
                if (c.R($changed & 1, ($changed & 0x13) != 0x12)) {
                    f1.q_2 modifier = z9.l_2.q(androidx.compose.foundation.layout.c_2.c, g0.e_2.a);
                    // The background colour tracks on: palette.chipPressed while on is true,
                    // colors.segmentedTrackFill otherwise.
                    f1.q_2 mod3 = androidx.compose.foundation.a_2.a(modifier,
                            on ? palette.chipPressed : colors.segmentedTrackFill,
                            m1.m_2.a);
                    c2.m0_2 measurePolicy = a0.p_2.d(f1.c_2.k, false);
                    int kh = Long.hashCode(c.T);
                    b1.j compositionContext = c.l();
                    f1.q_2 mod = f1.a_2.c(mod3, c);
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
                    t0.b_2.x(mod, c, e2.h_2.c);
                    f1.q_2 modifier2 = androidx.compose.foundation.layout.c_2.j(mc, 10);
                    boolean contentChanged = c.f(colors);
                    Object updater = c.O();
                    // The draw lambda is rebuilt when c.f(colors) reports a change as well as on
                    // first use, so a new DrawShapeLambda picks up new stage colours; case 1
                    // rebuilds only on the sentinel.
                    if (contentChanged || updater == r) {
                        updater = new DrawShapeLambda(colors, 1);
                        c.j0(updater);
                    }
                    u0.l0_2.a(modifier2, (x8.l_2) updater, c, 6);
                    c.p(true);
                } else {
                    c.U();
                }
                return u;
            }
            case 5: {
                x.a1_2 dr = (x.a1_2) input;
                z1.d_2 mc2 = (z1.d_2) state;
                y1.r_2 cnt = (y1.r_2) p1;
                y1.r_2 e = (y1.r_2) p2;
                l1.b_2 event = (l1.b_2) p3;
                // D is reset on every call, before the test below, whether or not that test
                // passes.
                dr.D = 0L;
                if (((Boolean) dr.x_3.i(cnt)).booleanValue()) {
                    // C makes the setup run once per dr: A is created only if still null, C is
                    // set, and then i9.a0_2.t is called with a new x.a0_2.
                    if (!dr.C) {
                        if (dr.A == null)
                            dr.A = k9.j.a(Integer.MAX_VALUE, 6, null);
                        dr.C = true;
                        i9.a0_2.t(dr.A0(), null, new x.a0_2(dr, null), 3);
                    }
                    u2.j.b(mc2, cnt, 0L);
                    // delta is computed from e.c and event.a and is sent to A only when A is
                    // non-null.
                    long delta = l1.b_2.d(e.c, event.a);
                    k9.o ch = dr.A;
                    if (ch != null) ch.s(new x.n_2(delta));
                }
                return u;
            }
            case 3: {
                k8.e_2 item    = (k8.e_2) input;
                KeyboardPalette chip = (KeyboardPalette) state;
                a0.b1_2 b     = (a0.b1_2) p1;
                t0.r_2 c         = (t0.r_2) p2;
                int $changed       = ((Integer) p3).intValue();
                Set languages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                b.getClass();
                if (c.R($changed & 1, ($changed & 0x11) != 16)) {
                    // Shows item.g with chip.chipPrimaryText as its colour; the trailing integers
                    // are the change and default bit masks for TextBlock.show.
                    TextBlock.show((String) item.g, null,
                            new p2.n0_2(chip.chipPrimaryText, a9.a_2.J(12), t2.k_2.k,
                                    null, a9.a_2.J(0), 0, 0L, 16777080), null, 0, false, 1,
                            0, null, null, c, 0x180000, 0x3BA);
                } else {
                    c.U();
                }
                return u;
            }
            default: {
                Spannable charSeq = (Spannable) input;
                x2.c_2 loader = (x2.c_2) state;
                p2.f0_2 spec = (p2.f0_2) p1;
                int start = ((Integer) p2).intValue();
                int end = ((Integer) p3).intValue();
                t2.p_2 style = spec.f;
                t2.k_2 weight = spec.c;
                // A missing weight defaults to t2.k_2.i, a missing d value to 0 and a missing
                // synthesis value to 0xFFFF before the resolver is asked.
                if (weight == null) weight = t2.k_2.i;
                t2.i_2 fs = spec.d;
                int style2 = fs != null ? fs.a : 0;
                t2.j synth = spec.e;
                int synthesis = synth != null ? synth.a : 0xFFFF;
                x2.d_2 resolverState = loader.g;
                t2.r_2 result = ((t2.e_2) resolverState.k).b(style, weight, style2, synthesis);
                Typeface tf;
                // When result is not a t2.r_2, a new b1.n_2 wraps it and is linked in front of
                // resolverState.p, and the Typeface is read from that node; otherwise it is read
                // directly from result.g.
                if (!(result instanceof t2.r_2)) {
                    b1.n_2 newNode = new b1.n_2(result, resolverState.p);
                    resolverState.p = newNode;
                    Object val = newNode.h;
                    val.getClass();
                    tf = (Typeface) val;
                } else {
                    Object val = result.g;
                    val.getClass();
                    tf = (Typeface) val;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // start..end does not take on the typeface span.
                charSeq.setSpan(new s2.b_2(1, tf), start, end, 33);
                return u;
            }
        }
    }
}
