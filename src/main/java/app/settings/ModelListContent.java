/*
 * Builds the content for two composable slots, chosen by variant, from state holders captured at
 * construction. Variant 0 lays out an outer node holding a weighted inner node with a localized
 * label and then a glyph. Below that it places a block handed to androidx.compose.animation.b_2.b,
 * shown according to visibleState, with FirstRunContent as its body. Any other variant reads a
 * list, a map, a provider type and the selected string from state holders and passes them to
 * AccountScreens.servicePicker with two callbacks.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ime.selection.StateAction;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ProviderType;

public final class ModelListContent implements x8.q_2 {
    public final int variant;
    public final Object navigator;
    public final Object onDismiss;
    public final t0.m2_2 selectedState;
    public final Object viewModel;
    public final t0.x0_2 visibleState;
    public final Object action;

    /**
     * Variant 0 needs navigator to be an ArrayList, viewModel an AppSettings2, onDismiss an
     * AppSettings and action an x8.a_2. Other variants need all four to be t0.x0_2 holders, so the
     * caller must match the argument types to the variant.
     */
    public ModelListContent(t0.x0_2 visibleState, t0.m2_2 selectedState, Object navigator, Object viewModel, Object onDismiss, Object action, int variant) {
        this.variant = variant;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.action = action;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        int i = this.variant;
        k8.l_2 unit = k8.l_2.a;
        t0.t0_2 emptyMarker = t0.n_2.a;
        Object action = this.action;
        Object onDismiss = this.onDismiss;
        Object viewModel = this.viewModel;
        Object navigator = this.navigator;
        t0.m2_2 selectedState = this.selectedState;
        t0.x0_2 visibleState = this.visibleState;
        switch (i) {
            case 0: {
                ArrayList arrayList = (ArrayList) navigator;
                AppSettings2 appSettings2 = (AppSettings2) viewModel;
                AppSettings appSettings = (AppSettings) onDismiss;
                x8.a_2 supplier = (x8.a_2) action;
                a0.z_2 iconPlacement = (a0.z_2) scope;
                t0.r_2 composer = (t0.r_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                iconPlacement.getClass();
                // When bits 2 and 4 of changedArg are both clear, 4 is or-ed in if
                // composer.f(iconPlacement) returns true, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(iconPlacement) ? 4 : 2;
                }
                // The second argument is false only when intValue & 19 equals 18. For example,
                // changedArg 16 with composer.f false gives 18, so composer.U() runs and nothing
                // is emitted. changedArg 0 with f true gives 4, so the content is built.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // A new StateAction over visibleState is built and stored with j0 only when
                    // composer.O() returns the empty marker by identity; on other passes the
                    // earlier object is reused as the x8.a_2 argument of the modifier.
                    Object rememberedValue2 = composer.O();
                    if (rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new StateAction(visibleState, 10);
                        composer.j0(rememberedValue2);
                    }
                    f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(fillElement, false, null, null, null, (x8.a_2) rememberedValue2, 15), 16);
                    f1.g_2 horizontalAlignment = f1.c_2.q;
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, horizontalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    b1.j compositionContext = composer.l();
                    f1.q_2 modifierMaterialize = f1.a_2.c(rowModifier, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 composeApplier = e2.h_2.b;
                    // Each node follows the same fixed sequence. composer.k with the applier runs
                    // when composer.S is true, and composer.m0() runs otherwise. Then setters e,
                    // d, f and c are applied, with f applied only when S is set or the stored
                    // value differs from the current hash.
                    composer.c0();
                    if (composer.S) {
                        composer.k(composeApplier);
                    } else {
                        composer.m0();
                    }
                    e2.g_2 composeNodeSetter = e2.h_2.e;
                    t0.b_2.x(rowPolicy, composer, composeNodeSetter);
                    e2.g_2 composeNodeSetter2 = e2.h_2.d;
                    t0.b_2.x(compositionContext, composer, composeNodeSetter2);
                    e2.g_2 composeNodeSetter3 = e2.h_2.f;
                    if (composer.S || !y8.j.a(composer.O(), Integer.valueOf(hashCode))) {
                        a0.b_2.x(hashCode, composer, hashCode, composeNodeSetter3);
                    }
                    e2.g_2 composeNodeSetter4 = e2.h_2.c;
                    t0.b_2.x(modifierMaterialize, composer, composeNodeSetter4);
                    if (1.0f <= 0.0d) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    a0.y_2 columnMeasurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    b1.j compositionContext2 = composer.l();
                    f1.q_2 modifierMaterialize2 = f1.a_2.c(layoutWeightElement, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(composeApplier);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(columnMeasurePolicy, composer, composeNodeSetter);
                    t0.b_2.x(compositionContext2, composer, composeNodeSetter2);
                    if (composer.S || !y8.j.a(composer.O(), Integer.valueOf(hashCode2))) {
                        a0.b_2.x(hashCode2, composer, hashCode2, composeNodeSetter3);
                    }
                    t0.b_2.x(modifierMaterialize2, composer, composeNodeSetter4);
                    ComposeScreens.showText(z9.l_2.k0(R.string.languages_more, composer), a9.a_2.J(16), ThemeColors.textPrimary(), t2.k_2.k, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    // The first p(true) follows the inner node's single label. The second p(true),
                    // after the glyph, follows the outer node's children, in reverse order of the
                    // two c0 calls.
                    composer.p(true);
                    long textSize = a9.a_2.J(18);
                    long dividerTint = ThemeColors.dividerTint();
                    // ImeAnimationAction is rebuilt whenever composer.f(selectedState) returns
                    // true, not only on the first pass, and it reaches the glyph through
                    // androidx.compose.ui.graphics.a_2.a.
                    boolean changed = composer.f(selectedState);
                    Object rememberedValue3 = composer.O();
                    if (changed || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ImeAnimationAction(selectedState, 1);
                        composer.j0(rememberedValue3);
                    }
                    ComposeScreens.showText("\u2304", textSize, dividerTint, null, androidx.compose.ui.graphics.a_2.a(f1.n_2.a, (x8.l_2) rememberedValue3), 0L, null, null, 0L, 0, false, 0, null, composer, 54, 0, 8168);
                    composer.p(true);
                    // visibleState is read as a Boolean in this variant, but as a String in the
                    // other variant.
                    boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
                    s.l0_2 fadeIn = s.g0_2.b(t.d_2.i(150, 0, null, 6), 2);
                    t.r_2 easing = t.v_2.a;
                    // Only bits 2, 4 and 8 of intValue are forwarded, or-ed with 1572864, and
                    // FirstRunContent variant 1 receives the list, both settings objects and the
                    // supplier.
                    androidx.compose.animation.b_2.b(iconPlacement, booleanValue, null,
                            fadeIn.a(s.g0_2.a(t.d_2.i(170, 0, easing, 2), 14)),
                            s.g0_2.c(t.d_2.i(110, 0, null, 6), 2).a(s.g0_2.d(t.d_2.i(150, 0, easing, 2), 14)), null,
                            b1.l_2.d(1169160468, new FirstRunContent(arrayList, appSettings2, appSettings, supplier, 1), composer), composer, (intValue & 14) | 1572864, 18);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // All five Object slots are cast to t0.x0_2 here, so passing a plain value throws
                // ClassCastException.
                t0.m2_2 listState = (t0.x0_2) selectedState;
                t0.m2_2 mapState = (t0.x0_2) navigator;
                t0.m2_2 providerState = (t0.x0_2) viewModel;
                t0.x0_2 pendingState = (t0.x0_2) onDismiss;
                t0.x0_2 dismissState = (t0.x0_2) action;
                s.w_2 boxScope = (s.w_2) scope;
                t0.r_2 composer2 = (t0.r_2) composerArg;
                ((Number) changedArg).intValue();
                boxScope.getClass();
                List list = (List) listState.getValue();
                Map map = (Map) mapState.getValue();
                // Only ProviderType.OPEN_ROUTER yields true, and a null provider value yields
                // false.
                boolean isOpenRouter = ((ProviderType) providerState.getValue()) == ProviderType.OPEN_ROUTER;
                String selectedValue = (String) visibleState.getValue();
                // PurchaseStateSetter links visibleState to pendingState and dismissState and is
                // rebuilt whenever composer2.f(visibleState) is true. The StateAction over
                // dismissState below is built only on the empty marker.
                boolean changed2 = composer2.f(visibleState);
                Object rememberedValue4 = composer2.O();
                if (changed2 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new PurchaseStateSetter(visibleState, pendingState, dismissState, 0);
                    composer2.j0(rememberedValue4);
                }
                x8.l_2 onValueChange = (x8.l_2) rememberedValue4;
                Object rememberedValue5 = composer2.O();
                if (rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new StateAction(dismissState, 8);
                    composer2.j0(rememberedValue5);
                }
                AccountScreens.servicePicker(list, map, isOpenRouter, selectedValue, onValueChange, (x8.a_2) rememberedValue5, composer2, 196608);
                return unit;
            }
        }
    }
}
