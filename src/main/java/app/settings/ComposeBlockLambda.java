/*
 * Renders one of three screen fragments from a single callback object: a billing block whose
 * paddings and text sizes follow the available width, a model search field above a filterable
 * list, and a pressable clipboard banner. Each constructor fixes kind and spreads its arguments
 * over six shared Object slots plus flag, and g casts those slots back by the same positions, so a
 * constructor and its case in g must be changed together. Cases 0 and 2 first fold the first
 * argument into the changed bits. Every case then asks composer.R whether to run its body and
 * calls composer.U when it does not.
 */
package app.settings;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ime.ui.KeyboardPalette;
import app.memory.AccountState;
import app.memory.BillingProvider;
import app.memory.Period;
import app.memory.PlayBillingState;
import app.memory.SyncedClipboardItem;

// Composable body shared by three call sites; kind selects which one runs.
public final class ComposeBlockLambda implements x8.q_2 {
    /**
     * 0 selects the billing block and 1 the model search; any other value falls to the default
     * branch, which is the clipboard banner and is reached through kind 2, the only other value a
     * constructor sets.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Slot order differs from argument order: handler goes to third, secondHandler to fourth and
     * action to fifth, which is the order case 0 reads them back in.
     */
    public ComposeBlockLambda(PlayBillingState playBillingState, AccountState accountState, boolean flag, x8.l_2 handler, x8.a_2 action, x8.l_2 secondHandler, x8.a_2 secondAction) {
        this.kind = 0;
        this.first = playBillingState;
        this.second = accountState;
        this.flag = flag;
        this.third = handler;
        this.fifth = action;
        this.fourth = secondHandler;
        this.sixth = secondAction;
    }

    /**
     * Banner variant. image may be null; clipItem is read only when flag is false and image is
     * null.
     */
    public ComposeBlockLambda(UnimeTypeImeService service, KeyboardPalette palette, g0.d_2 shape, boolean flag, m1.f_2 image, SyncedClipboardItem clipItem, String label) {
        this.kind = 2;
        this.first = service;
        this.second = palette;
        this.third = shape;
        this.flag = flag;
        this.fourth = image;
        this.fifth = clipItem;
        this.sixth = label;
    }

    /**
     * Search variant. focusRequester is attached to the search field and queryState holds the
     * field's text.
     */
    public ComposeBlockLambda(k1.o focusRequester, boolean flag, List models, x8.l_2 onSelect, Map map, String selected, t0.x0_2 queryState) {
        this.kind = 1;
        this.first = focusRequester;
        this.flag = flag;
        this.second = models;
        this.third = onSelect;
        this.fourth = map;
        this.fifth = selected;
        this.sixth = queryState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // empty is the sentinel that stored values are compared against before anything is
        // rebuilt; unit is what every case returns.
        t0.t0_2 empty = t0.n_2.a;
        f1.n_2 modifier = f1.n_2.a;
        k8.l_2 unit = k8.l_2.a;
        switch (this.kind) {
            case 0:
                {
                    PlayBillingState playBillingState = (PlayBillingState) this.first;
                    AccountState accountState = (AccountState) this.second;
                    x8.l_2 handler = (x8.l_2) this.third;
                    x8.a_2 action = (x8.a_2) this.fifth;
                    x8.l_2 secondHandler = (x8.l_2) this.fourth;
                    x8.a_2 secondAction = (x8.a_2) this.sixth;
                    a0.w_2 scope = (a0.w_2) obj;
                    t0.r_2 composer = (t0.r_2) obj2;
                    int changed = (Integer) obj3;
                    // When bits 2 and 4 are both clear, the scope argument is folded in as 4 if
                    // composer.f(scope) is true and 2 otherwise. Example: changed 0 becomes 4 or
                    // 2, and either way changed & 0x13 is not 18, so R's second argument is true.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // R's second argument is false only when bits 2 and 16 are set and bit 1 is
                    // clear, as with changed 18; when R returns false the whole body is skipped
                    // and U runs instead.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        float scale = ((b3.c_2) composer.j(f2.q1_2.h)).h();
                        // scale is raised to at least 1 before multiplying, so minWidth is never
                        // below 580: scale 1.2 gives 696 and scale 0.8 gives 580.
                        float minWidth = (scale < 1.0F ? 1.0F : scale) * 580.0F;
                        b3.c_2 density = scope.a;
                        long constraints = scope.b;
                        // When b3.a_2.c(constraints) is false the width is taken as infinite,
                        // which makes the difference handed to z9.l_2.t below infinite as well.
                        float maxWidth = b3.a_2.c(constraints) ? density.r0(b3.a_2.g(constraints)) : Float.POSITIVE_INFINITY;
                        // Example: maxWidth 800 and minWidth 696 give a difference of 104, which
                        // is paired with 0 through z9.l_2.t.
                        float extraWidth = ((b3.f_2) z9.l_2.t(new b3.f_2(maxWidth - minWidth), new b3.f_2(0))).g;
                        // Each size below is a linear candidate in extraWidth paired with a fixed
                        // bound through z9.l_2.v. At extraWidth 0 the candidates are 6, 12, 11,
                        // 2.5 and 16 against bounds 12, 16, 13, 3.5 and 18; at extraWidth 100 they
                        // reach 12, 24, 16, 4.5 and 20.
                        b3.f_2 paddingCandidate = new b3.f_2(0.06F * extraWidth + 6);
                        float f5 = 12;
                        float verticalPadding = ((b3.f_2) z9.l_2.v(paddingCandidate, new b3.f_2(f5))).g;
                        b3.f_2 spacingCandidate = new b3.f_2(0.12F * extraWidth + f5);
                        float f6 = 16;
                        float sectionSpacing = ((b3.f_2) z9.l_2.v(spacingCandidate, new b3.f_2(f6))).g;
                        float scaledMedium = ((b3.f_2) z9.l_2.v(new b3.f_2(0.05F * extraWidth + 11), new b3.f_2(13))).g;
                        float scaledSmall = ((b3.f_2) z9.l_2.v(new b3.f_2(0.02F * extraWidth + (float) 2.5), new b3.f_2((float) 3.5))).g;
                        float scaledLarge = ((b3.f_2) z9.l_2.v(new b3.f_2(extraWidth * 0.04F + f6), new b3.f_2(18))).g;
                        f1.q_2 layoutModifier = androidx.compose.foundation.layout.b_2.e(u2.j.i(androidx.compose.foundation.layout.c_2.c,
                                u2.j.g(composer)), 20, verticalPadding);
                        // sectionSpacing feeds the measure policy, while verticalPadding and a
                        // fixed 20 feed layoutModifier.
                        a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.g(sectionSpacing), f1.c_2.s, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        b1.j localMap = composer.l();
                        f1.q_2 materialized = f1.a_2.c(layoutModifier, composer);
                        e2.i_2.b.getClass();
                        e2.b0_2 factory = e2.h_2.b;
                        // The node steps from c0 to the closing p(true) run in the same order as
                        // in the banner branch: create through factory when composer.S is set and
                        // call m0 otherwise, then write measurePolicy, localMap, the hash and
                        // materialized.
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                        t0.b_2.x(localMap, composer, e2.h_2.d);
                        e2.g_2 setHash = e2.h_2.f;
                        // The hash write is skipped only when composer.S is false and y8.j.a
                        // matches the stored value against hashCode.
                        if (composer.S || !y8.j.a(composer.O(), hashCode)) {
                            a0.b_2.x(hashCode, composer, hashCode, setHash);
                        }
                        t0.b_2.x(materialized, composer, e2.h_2.c);
                        BillingProvider billingProvider = accountState.activeSubscriptionProvider;
                        Period period = accountState.activeSubscriptionInterval;
                        // The merged callback is rebuilt only when secondHandler or secondAction
                        // is reported changed, or when the stored value is still empty; otherwise
                        // the value read from composer.O() is used as it is.
                        boolean handlersChanged = composer.f(secondHandler) | composer.f(secondAction);
                        Object remembered = composer.O();
                        if (handlersChanged || remembered == empty) {
                            remembered = new a0.r0_2(18, secondHandler, secondAction);
                            composer.j0(remembered);
                        }
                        x8.l_2 combined = (x8.l_2) remembered;
                        // The subscription's provider and interval come from accountState. flag
                        // and the three scaled sizes are passed through unchanged, and the merged
                        // callback takes the last handler position.
                        BillingScreens.BillingContent(playBillingState, billingProvider, period, this.flag, scaledMedium, scaledSmall, scaledLarge, handler, action, combined, composer, 6);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    k1.o focusRequester = (k1.o) this.first;
                    List models = (List) this.second;
                    x8.l_2 onSelect = (x8.l_2) this.third;
                    Map map = (Map) this.fourth;
                    String selected = (String) this.fifth;
                    t0.x0_2 queryState = (t0.x0_2) this.sixth;
                    t0.r_2 composer = (t0.r_2) obj2;
                    int changed = (Integer) obj3;
                    // This case never reads obj, so changed is not adjusted first. R's second
                    // argument is false only when bit 16 is set and bit 1 is clear.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String value = (String) queryState.getValue();
                        Object setter = composer.O();
                        // The setter is built only when the stored value is empty; nothing checks
                        // queryState for changes, so a new queryState would not replace it.
                        if (setter == empty) {
                            setter = new h0.s_2(queryState, 15);
                            composer.j0(setter);
                        }
                        AccountScreens.EditableTextField(value, (x8.l_2) setter, z9.l_2.k0(R.string.service_model_search, composer), false, false, 0,
                                androidx.compose.ui.focus.a_2.a(modifier, focusRequester), composer, 48, 56);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 12), composer);
                        boolean zdrOnly = this.flag;
                        // Each branch opens a group under its own key, and the single p(false)
                        // below closes whichever one ran, so the opens and the close must stay
                        // balanced.
                        if (zdrOnly) {
                            composer.Z(-1525058260);
                            ComposeScreens.showText(z9.l_2.k0(R.string.service_zdr_only, composer), a9.a_2.J(12), ThemeColors.iconTint(), null, null, 0L, null,
                                    null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
                        } else {
                            composer.Z(-1671318709);
                        }
                        composer.p(false);
                        f1.q_2 listModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                320);
                        // The list content is rebuilt if any of the five values it captures is
                        // reported changed. A value newly captured by h0.c0_2 needs its own check
                        // here, or the list keeps the old one.
                        boolean inputsChanged = composer.h(models) | composer.f(onSelect) | composer.g(zdrOnly) | composer.h(map) | composer.f(selected);
                        Object content = composer.O();
                        if (inputsChanged || content == empty) {
                            content = new h0.c0_2(models, onSelect, selected, zdrOnly, map);
                            composer.j0(content);
                        }
                        z9.d_2.a(listModifier, null, null, null, null, null, false, null, (x8.l_2) content, composer, 6);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    UnimeTypeImeService service = (UnimeTypeImeService) this.first;
                    KeyboardPalette palette = (KeyboardPalette) this.second;
                    g0.d_2 shape = (g0.d_2) this.third;
                    m1.f_2 image = (m1.f_2) this.fourth;
                    SyncedClipboardItem clipItem = (SyncedClipboardItem) this.fifth;
                    String label = (String) this.sixth;
                    // Here obj is the pressed flag. It is folded into changed as 4 when
                    // composer.g(pressed) is true and 2 otherwise, the same scheme case 0 uses for
                    // scope.
                    boolean pressed = (Boolean) obj;
                    t0.r_2 composer = (t0.r_2) obj2;
                    int changed = (Integer) obj3;
                    Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                    if ((changed & 6) == 0) {
                        changed |= composer.g(pressed) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        float scale = UnimeTypeImeService.pressScale(pressed, 0.985F, composer);
                        long background;
                        if (pressed) {
                            background = palette.wellPressed;
                        } else {
                            background = palette.wellFill;
                        }
                        // The target color switches between wellPressed and wellFill, and the
                        // first timing argument is 45 when pressed and 90 otherwise.
                        t0.m2_2 animatedBackground = s.r0_2.a(background, t.d_2.i(pressed ? 45 : 90, 0, null, 6),
                                "remote-clipboard-banner-bg", composer, 384, 8);
                        f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(z9.l_2.q(a.a_2.J(androidx.compose.foundation.layout.c_2.c,
                                scale), shape), ((m1.q_2) animatedBackground.getValue()).a, m1.m_2.a), 12, 0.0F, 2);
                        f1.g_2 centerVertically = f1.c_2.q;
                        a0.a1_2 measurePolicy = a0.y0_2.a(a0.l_2.g(7), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        b1.j localMap = composer.l();
                        f1.q_2 materialized = f1.a_2.c(rowModifier, composer);
                        e2.i_2.b.getClass();
                        e2.b0_2 factory = e2.h_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                        t0.b_2.x(localMap, composer, e2.h_2.d);
                        e2.g_2 setHash = e2.h_2.f;
                        if (composer.S || !y8.j.a(composer.O(), hashCode)) {
                            a0.b_2.x(hashCode, composer, hashCode, setHash);
                        }
                        t0.b_2.x(materialized, composer, e2.h_2.c);
                        // In the leading slot, flag wins and shows a spinner even when an image
                        // exists. Next comes image, clipped with g0.e_2.a(4). Only when both are
                        // absent is clipItem dereferenced, so it must be non-null in that case.
                        // Each branch closes its own group.
                        if (this.flag) {
                            composer.Z(1002518730);
                            ComposeScreens.showSpinner(palette.secondaryText, composer, 0);
                            composer.p(false);
                        } else if (image != null) {
                            composer.Z(1002643691);
                            u2.b_2.b(image, z9.l_2.q(androidx.compose.foundation.layout.c_2.j(modifier, 18), g0.e_2.a(4)), composer);
                            composer.p(false);
                        } else {
                            composer.Z(1002952048);
                            service.ShowClipboardSync(clipItem.isImage(), palette.secondaryText, composer, 0);
                            composer.p(false);
                        }
                        // The label always follows the leading slot, drawn in keyText at 12.5. The
                        // p(true) after it closes the row node opened by c0.
                        h0.a1_2.b(label, null,
                                new p2.n0_2(palette.keyText, a9.a_2.I(12.5), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080),
                                null, 2, false, 1, 0, null, null, composer, 1597440, 938);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
