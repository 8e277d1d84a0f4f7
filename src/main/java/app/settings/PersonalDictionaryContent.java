/*
 * Emits the content of the personal dictionary row: a row, with onClick in its modifier, holding a
 * weighted column with a title and a pluralised count, then a manage label and a chevron. Each
 * layout node is emitted by hand in the same order: c0, then m0 or k, then measure policy,
 * composition locals, compound hash and materialized modifier, then finally p(true). When
 * composer.R returns false, U is called instead and nothing is emitted.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

public final class PersonalDictionaryContent implements x8.q_2 {
    public final x8.a_2 onClick;
    public final int count;

    public PersonalDictionaryContent(x8.a_2 onClick, int count) {
        this.onClick = onClick;
        this.count = count;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        a0.z_2 rowScope = (a0.z_2) obj;
        t0.r_2 composer = (t0.r_2) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // R receives bit 0 of intValue and whether bits 0 and 4 together differ from exactly 16;
        // for example, 17 passes true and 16 passes false.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null, null, null, this.onClick, 15), 16);
            f1.g_2 alignment = f1.c_2.q;
            a0.a1_2 rowMeasurePolicy = a0.y0_2.a(a0.l_2.a, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            b1.j rowLocals = composer.l();
            f1.q_2 rowMaterialized = f1.a_2.c(rowModifier, composer);
            e2.i_2.b.getClass();
            e2.b0_2 composeApplier = e2.h_2.b;
            composer.c0();
            // When composer.S is set, the node is made with k(composeApplier); otherwise m0 is
            // called instead.
            if (composer.S) {
                composer.k(composeApplier);
            } else {
                composer.m0();
            }
            e2.g_2 composeNodeSetter = e2.h_2.e;
            t0.b_2.x(rowMeasurePolicy, composer, composeNodeSetter);
            e2.g_2 composeNodeSetter2 = e2.h_2.d;
            t0.b_2.x(rowLocals, composer, composeNodeSetter2);
            e2.g_2 composeNodeSetter3 = e2.h_2.f;
            // The compound hash is written only on the S path or when the stored value from O()
            // differs from it, which avoids redundant writes.
            if (composer.S || !y8.j.a(composer.O(), hashCode)) {
                a0.b_2.x(hashCode, composer, hashCode, composeNodeSetter3);
            }
            e2.g_2 composeNodeSetter4 = e2.h_2.c;
            t0.b_2.x(rowMaterialized, composer, composeNodeSetter4);
            // The weight is fixed at 1.0, so the check below never fires; the second argument,
            // true, is passed to LayoutWeightElement with it.
            float f = 1.0f;
            if (1.0f <= 0.0d) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f, true);
            a0.y_2 columnMeasurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            b1.j columnLocals = composer.l();
            // Only the weight element is materialized for the column, so it takes the row's
            // leftover width beside the label and chevron.
            f1.q_2 columnMaterialized = f1.a_2.c(layoutWeightElement, composer);
            composer.c0();
            if (composer.S) {
                composer.k(composeApplier);
            } else {
                composer.m0();
            }
            t0.b_2.x(columnMeasurePolicy, composer, composeNodeSetter);
            t0.b_2.x(columnLocals, composer, composeNodeSetter2);
            if (composer.S || !y8.j.a(composer.O(), hashCode2)) {
                a0.b_2.x(hashCode2, composer, hashCode2, composeNodeSetter3);
            }
            t0.b_2.x(columnMaterialized, composer, composeNodeSetter4);
            // The title uses R.string.personal_dictionary_title with titleTextColor at size 15.
            ComposeScreens.showText(z9.l_2.k0(R.string.personal_dictionary_title, composer), a9.a_2.J(15), ColorTheme.titleTextColor(), t2.k_2.k, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
            f1.n_2 modifierCompanion = f1.n_2.a;
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 4), composer);
            // count serves as both the plural selector and the only format argument, so the text
            // can show the number itself.
            Object[] objArr = {Integer.valueOf(this.count)};
            ComposeScreens.showText(z9.l_2.c0(R.plurals.personal_dictionary_count, this.count, objArr, composer), a9.a_2.J(12), ColorTheme.subtitleTextColor(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
            // This closes the column; the spacer, manage label and chevron that follow sit
            // directly in the row.
            composer.p(true);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 10), composer);
            ComposeScreens.showText(z9.l_2.k0(R.string.personal_dictionary_manage, composer), a9.a_2.J(13), ColorTheme.actionTextColor(), t2.k_2.j_2, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 6), composer);
            ComposeScreens.showChevron(0L, 0.0f, composer, 0);
            // This closes the row opened at the start, after which the method returns.
            composer.p(true);
            return k8.l_2.a;
        }
        composer.U();
        return k8.l_2.a;
    }
}
