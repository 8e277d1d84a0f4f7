/*
 * Renders a report form section in one of two column layouts, chosen by mode, that share the same
 * pair of state holders. Mode 0 fills the available size and shows a sign-in hint in error red,
 * using the email from valueState, falling back to fallbackState and then to the empty string. Any
 * other mode pads the column by 16 and shows an editable field bound to valueState, with a
 * ReportDetailsHandler built from both states as its change callback.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;

import com.ixrator.unimetype.android.R;

public final class ReportDetailsLambda implements x8.q_2 {
    public final t0.x0_2 valueState;
    public final int mode;
    public final t0.x0_2 fallbackState;

    public ReportDetailsLambda(t0.x0_2 valueState, t0.x0_2 fallbackState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
        this.fallbackState = fallbackState;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        k8.l_2 unit = k8.l_2.a;
        f1.n_2 modifierCompanion = f1.n_2.a;
        switch (this.mode) {
            case 0: {
                // Unlike the other mode, this branch has no changed-flag check, so it emits its
                // column on every call.
                t0.r_2 composer = (t0.r_2) o1;
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                // Column layout node emitted inline.
                a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                int compoundKeyHash = Long.hashCode(composer.T);
                b1.j localMap = composer.l();
                f1.q_2 modifier = f1.a_2.c(fillMaxSize, composer);
                e2.b0_2 nodeFactory = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                t0.b_2.x(localMap, composer, e2.h_2.d);
                e2.g_2 setCompoundKeyHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), compoundKeyHash)) {
                    a0.b_2.x(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                }
                t0.b_2.x(modifier, composer, e2.h_2.c);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12), composer);
                // For example, valueState null and fallbackState "x" gives "x", and both null
                // gives "", so SignInHint never receives null.
                String email = (String) this.valueState.getValue();
                if (email == null) {
                    email = (String) this.fallbackState.getValue();
                    if (email == null) {
                        email = "";
                    }
                }
                AccountScreens.SignInHint(email, ThemeColors.errorRed(), composer, 0);
                composer.p(true);
                return unit;
            }
            default: {
                t0.r_2 composer = (t0.r_2) o1;
                int changed = (Integer) o2;
                // Skipped only when changed & 0x11 equals 16; then composer.U() runs and nothing
                // is emitted.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 16);
                    // Column layout node emitted inline.
                    a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    b1.j localMap = composer.l();
                    f1.q_2 modifier = f1.a_2.c(paddedModifier, composer);
                    e2.b0_2 nodeFactory = e2.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                    t0.b_2.x(localMap, composer, e2.h_2.d);
                    e2.g_2 setCompoundKeyHash = e2.h_2.f;
                    if (composer.S || !y8.j.a(composer.O(), compoundKeyHash)) {
                        a0.b_2.x(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                    }
                    t0.b_2.x(modifier, composer, e2.h_2.c);
                    // Only valueState is shown here, with no fallback, unlike mode 0, so the field
                    // may receive null.
                    String email = (String) this.valueState.getValue();
                    // When composer.O() returns the marker t0.n_2.a, a new handler built with code
                    // 3 is passed to composer.j0; otherwise the returned object is cast and used
                    // as the handler.
                    Object updateReportDetails = composer.O();
                    if (updateReportDetails == t0.n_2.a) {
                        updateReportDetails = new ReportDetailsHandler(this.valueState, this.fallbackState, 3);
                        composer.j0(updateReportDetails);
                    }
                    // The placeholder text comes from R.string.report_details_placeholder, and
                    // enabled and singleLine are passed as false.
                    AccountScreens.EditableTextField(email, (x8.l_2) updateReportDetails,
                            z9.l_2.k0(R.string.report_details_placeholder, composer), false, false, 112, null, composer,
                            199728, 80);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
