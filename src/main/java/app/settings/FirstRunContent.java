/*
 * Packs five composable bodies into one three-argument function, with the kind field choosing the
 * body and four Object fields reinterpreted per kind. Kinds 0 and 1 render LanguageEntry rows
 * separated by dividers. Kind 2 renders a language pack card with a title, a price and an optional
 * description. Kind 3 keeps settings and action objects across recompositions and shows
 * AccountScreens.ConsentDialog, and any other kind draws a segmented tab strip with a sliding
 * indicator. Each kind must be built with values of the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import core.AppController;
import app.memory.AppSettings;
import app.memory.ConversionAction;
import core.LanguageEntry;
import app.memory.LanguagePackCatalogItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ime.ui.DropletStageColors;

public final class FirstRunContent implements Function3 {
    /**
     * Selects the switch branch in invoke; every value other than 0 to 3 falls to the tab-strip
     * default, not only 4.
     */
    public final int kind;
    /**
     * The four Object fields hold different types per kind. For kinds 0 and 1, state is the entry
     * list, accountState the AppController, appSettings the AppSettings and onAction a Function0.
     * For kind 2 they are the catalog item, a Locale, the title String and a second catalog item
     * whose priceCredits is read.
     */
    public final Object state;
    public final Object accountState;
    public final Object appSettings;
    public final Object onAction;

    /**
     * Generic constructor: the arguments go to state, accountState, appSettings and onAction in
     * that order, followed by the kind.
     */
    public FirstRunContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.state = obj;
        this.accountState = obj2;
        this.appSettings = obj3;
        this.onAction = obj4;
    }

    /**
     * Fixes kind 3. The controller is stored in accountState, which the kind 3 branch later casts
     * to both AppController and app.memory.AppSettings2.
     */
    public FirstRunContent(AppSettings appSettings, AppController controller, t0.x0_2 state, Function0 onAction) {
        this.kind = 3;
        this.accountState = controller;
        this.onAction = onAction;
        this.appSettings = appSettings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        f1.n_2 modifier = f1.n_2.a;
        Unit unit = Unit.INSTANCE;
        Object obj = this.onAction;
        Object obj2 = this.state;
        Object obj3 = this.appSettings;
        Object obj4 = this.accountState;
        switch (kind) {
            case 0: {
                List<LanguageEntry> languages = (List) obj2;
                AppController controller = (AppController) obj4;
                AppSettings appSettings = (AppSettings) obj3;
                Function0 onAction = (Function0) obj;
                a0.z_2 scope = (a0.z_2) object;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                // The body runs only when composer.R returns true; otherwise composer.U is called.
                // With flags 16, bit 0 is clear and flags & 17 equals 16, so R receives (0,
                // false); flags 17 gives (1, true).
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    int index = 0;
                    for (Object next : languages) {
                        int nextIndex = index + 1;
                        // index turns negative only after the count passes Integer.MAX_VALUE; in
                        // that case z9.l_2.n0() is called and a throw follows.
                        if (index < 0) {
                            z9.l_2.n0();
                            throw null;
                        }
                        AccountScreens.LanguageItem(controller, appSettings, (LanguageEntry) next, onAction, composer, 72);
                        // A divider follows every entry except the last, so three languages give
                        // dividers after indexes 0 and 1 only. Each path opens a group with its
                        // own key, and both paths are closed by the p(false) below.
                        if (index != languages.size() - 1) {
                            composer.Z(-1901586285);
                            AccountScreens.SectionDivider(0, composer);
                        } else {
                            composer.Z(1030364666);
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            // Unlike kind 0, the flags argument is only unboxed as a null check, so this branch
            // always emits its layout node and its rows.
            case 1: {
                ArrayList list = (ArrayList) obj2;
                AppController controller = (AppController) obj4;
                AppSettings appSettings = (AppSettings) obj3;
                Function0 onAction = (Function0) obj;
                s.w_2 scope = (s.w_2) object;
                t0.r_2 composer = (t0.r_2) object2;
                ((Integer) object3).getClass();
                scope.getClass();
                // Node emission follows a fixed order, also used in kinds 2 and 4. First compute
                // the measure policy, the hash of composer.T, the local map and the materialized
                // modifier. Then call c0, then m0 or k(construct) depending on composer.S. Finally
                // set the policy, local map, hash and modifier.
                a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                b1.j localMap = composer.l();
                f1.q_2 materialized = f1.a_2.c(modifier, composer);
                e2.i_2.b.getClass();
                e2.b0_2 construct = e2.h_2.b;
                composer.c0();
                if (!composer.S) {
                    composer.m0();
                } else {
                    composer.k(construct);
                }
                t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                t0.b_2.x(localMap, composer, e2.h_2.d);
                e2.g_2 setHash = e2.h_2.f;
                // The hash setter runs only when composer.S is true or when the value from
                // composer.O() differs from the current hash.
                if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                    a0.b_2.x(hashCode, composer, hashCode, setHash);
                }
                t0.b_2.x(materialized, composer, e2.h_2.c);
                // Here a divider also precedes the first row, so n entries produce n dividers, and
                // an empty list still shows the leading one.
                AccountScreens.SectionDivider(0, composer);
                composer.Z(1393222659);
                int index = 0;
                for (Object next : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        z9.l_2.n0();
                        throw null;
                    }
                    AccountScreens.LanguageItem(controller, appSettings, (LanguageEntry) next, onAction, composer, 72);
                    if (index != list.size() - 1) {
                        composer.Z(480433444);
                        AccountScreens.SectionDivider(0, composer);
                    } else {
                        composer.Z(1857082921);
                    }
                    composer.p(false);
                    index = nextIndex;
                }
                // p(false) mirrors Z(1393222659) and p(true) mirrors the column's c0, undoing the
                // openings in reverse order.
                composer.p(false);
                composer.p(true);
                return unit;
            }
            case 2: {
                LanguagePackCatalogItem item = (LanguagePackCatalogItem) obj2;
                Locale locale = (Locale) obj4;
                String title = (String) obj3;
                // The price comes from the item stored in onAction, while the description further
                // down comes from the item in state.
                int priceCredits = ((LanguagePackCatalogItem) obj).priceCredits;
                a0.z_2 scope = (a0.z_2) object;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    // The outer column is padded by 16. Inside it, a row holds the title and the
                    // price, and an optional description follows below the row.
                    f1.q_2 padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                    a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    b1.j localMap = composer.l();
                    f1.q_2 columnModifier = f1.a_2.c(padded, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 construct = e2.h_2.b;
                    composer.c0();
                    if (!composer.S) {
                        composer.m0();
                    } else {
                        composer.k(construct);
                    }
                    e2.g_2 setMeasurePolicy = e2.h_2.e;
                    t0.b_2.x(columnPolicy, composer, setMeasurePolicy);
                    e2.g_2 setLocalMap = e2.h_2.d;
                    t0.b_2.x(localMap, composer, setLocalMap);
                    e2.g_2 setHash = e2.h_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                        a0.b_2.x(hashCode, composer, hashCode, setHash);
                    }
                    e2.g_2 setModifier = e2.h_2.c;
                    t0.b_2.x(columnModifier, composer, setModifier);
                    f1.g_2 verticalAlignment = f1.c_2.q;
                    // The row repeats the column's construct, setter and hash steps, with its own
                    // hash and local map captured after the column was opened.
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.T);
                    b1.j rowLocalMap = composer.l();
                    f1.q_2 rowModifier = f1.a_2.c(modifier, composer);
                    composer.c0();
                    if (!composer.S) {
                        composer.m0();
                    } else {
                        composer.k(construct);
                    }
                    t0.b_2.x(rowPolicy, composer, setMeasurePolicy);
                    t0.b_2.x(rowLocalMap, composer, setLocalMap);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), rowHashCode)) {
                        a0.b_2.x(rowHashCode, composer, rowHashCode, setHash);
                    }
                    t0.b_2.x(rowModifier, composer, setModifier);
                    long titleSize = a9.a_2.J(18);
                    long titleColor = ThemeColors.textPrimary();
                    t2.k_2 fontWeight = t2.k_2.k;
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0F, true) gives the title all the row width not taken
                    // by the price text that follows it.
                    AppText.text(title, titleSize, titleColor, fontWeight, new LayoutWeightElement(1.0F, true), 0L, null, null,
                            0L, 0, false, 0, null, composer, 3120, 0, 8160);
                    String priceText;
                    // A price of 0 shows the free-pack string. Any other value selects the
                    // language_pack_credits plural by that count and also passes the count as the
                    // format argument, so 3 picks the quantity-3 form with 3 inserted.
                    if (priceCredits == 0) {
                        priceText = a0.b_2.t(composer, -1098084935, R.string.language_pack_free, composer, false);
                    } else {
                        composer.Z(-1098082551);
                        priceText = z9.l_2.c0(R.plurals.language_pack_credits, priceCredits, new Object[] {priceCredits}, composer);
                        composer.p(false);
                    }
                    AppText.text(priceText, a9.a_2.J(12), ThemeColors.iconTint(), null, null, 0L, null, null, 0L, 0, false,
                            0, null, composer, 48, 0, 8184);
                    // Closes the row so that the description below is placed in the column rather
                    // than beside the title.
                    composer.p(true);
                    String description = item.localizedDescription(locale);
                    // The description appears only if localizedDescription returns non-null and
                    // g9.l_2.G0 returns false for it. A spacer built from c_2.d(modifier, 7)
                    // separates it from the row.
                    if (description != null && !g9.l_2.G0(description)) {
                        composer.Z(-1095661183);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 7), composer);
                        AppText.text(description, a9.a_2.J(13), ThemeColors.textMuted(), null, null, a9.a_2.J(18), null, null,
                                0L, 0, false, 0, null, composer, 196656, 0, 8152);
                    } else {
                        composer.Z(-1267449512);
                    }
                    // p(false) ends whichever description group was opened; p(true) then closes
                    // the column node.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                AppController controller = (AppController) obj4;
                Function0 onAction = (Function0) obj;
                Object settings = (AppSettings) obj3;
                t0.x0_2 state = (t0.x0_2) obj2;
                s.w_2 scope = (s.w_2) object;
                t0.r_2 composer = (t0.r_2) object2;
                ((Integer) object3).getClass();
                scope.getClass();
                // On first composition the empty marker is found and the passed settings are
                // stored. Later compositions take the stored value instead, so a different
                // AppSettings passed afterwards is not used here.
                Object remembered = composer.O();
                t0.t0_2 empty = t0.n_2.a;
                if (remembered == empty) {
                    composer.j0(settings);
                } else {
                    settings = remembered;
                }
                AppSettings rememberedSettings = (AppSettings) settings;
                Object stateActionValue = composer.O();
                if (stateActionValue == empty) {
                    // Created only once, with no change check, so the StateAction keeps the state
                    // given on first composition.
                    stateActionValue = new StateAction(state, 2);
                    composer.j0(stateActionValue);
                }
                Function0 stateAction = (Function0) stateActionValue;
                // The non-short-circuit | makes all three checks run on every composition. The
                // actions object is rebuilt when any input has changed or when nothing is stored
                // yet.
                boolean changed = composer.h(controller) | composer.h(rememberedSettings) | composer.f(onAction);
                Object actions = composer.O();
                if (changed || actions == empty) {
                    // The controller must also be an app.memory.AppSettings2, or this cast throws
                    // ClassCastException.
                    actions = new AccountActions(rememberedSettings, (app.memory.AppSettings2) controller, state, onAction);
                    composer.j0(actions);
                }
                // The consent dialog receives the remembered settings, plus the StateAction and
                // the actions object as its two callbacks.
                AccountScreens.ConsentDialog(rememberedSettings, stateAction, (Function0) actions, composer, 56);
                return unit;
            }
            default: {
                DropletStageColors colors = (DropletStageColors) obj4;
                t0.m2_2 progress = (t0.m2_2) obj3;
                Iterable tabs = (List) obj2;
                ConversionAction selectedTab = (ConversionAction) obj;
                a0.w_2 scope = (a0.w_2) object;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                // When bits 1 and 2 are both clear, flags gains 4 if composer.f(scope) is true and
                // 2 otherwise. Flags 0 thus becomes 4 or 2, and both pass the check below because
                // flags & 0x13 is not 18; flags 18 goes to composer.U instead.
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if (composer.R(flags & 1, (flags & 0x13) != 18)) {
                    // Each tab slot is a third of scope.a(), whatever the list length, and the
                    // indicator moves by progress times that width. For example, progress 1.5 with
                    // a() of 300 gives a width of 100 and an offset of 150.
                    float tabWidth = scope.a() / 3.0F;
                    float indicatorOffset = ((Number) progress.getValue()).floatValue() * tabWidth;
                    f1.q_2 border = f1.n_2.a;
                    // The indicator starts from the plain modifier, is shifted by indicatorOffset
                    // and sized to tabWidth, and then the optional border is chained on.
                    f1.q_2 indicator = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.b_2.c(border, indicatorOffset, 0), tabWidth), 1.0F);
                    // Light themes get a faint outline around the sliding indicator
                    if (!colors.isDark) {
                        g0.d_2 shape = g0.e_2.a;
                        long baseColor = m1.q_2.b;
                        border = a9.a_2.U(border, (float) 1.2, shape, m1.q_2.b(0.14F, baseColor), m1.q_2.b(0.14F, baseColor), 4);
                    }
                    // The indicator is emitted before the label row and is filled with
                    // colors.activeFill.
                    a0.p_2.a(androidx.compose.foundation.a_2.a(z9.l_2.q(indicator.e(border), g0.e_2.a), colors.activeFill,
                            m1.m_2.a), composer, 0);
                    // The labels sit in a row using FillElement; each cell below takes weight
                    // 1.0F, so the cells share the width equally.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, f1.c_2.p, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    b1.j localMap = composer.l();
                    f1.q_2 rowModifier = f1.a_2.c(fillElement, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 construct = e2.h_2.b;
                    composer.c0();
                    if (!composer.S) {
                        composer.m0();
                    } else {
                        composer.k(construct);
                    }
                    t0.b_2.x(rowPolicy, composer, e2.h_2.e);
                    t0.b_2.x(localMap, composer, e2.h_2.d);
                    e2.g_2 setHash = e2.h_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                        a0.b_2.x(hashCode, composer, hashCode, setHash);
                    }
                    t0.b_2.x(rowModifier, composer, e2.h_2.c);
                    composer.Z(1360516713);
                    // Each Triple holds the tab's ConversionAction, its label and an enabled flag.
                    for (Triple tab : (Iterable<Triple>) tabs) {
                        ConversionAction conversionAction = (ConversionAction) tab.getFirst();
                        String label = (String) tab.getSecond();
                        boolean enabled = (Boolean) tab.getThird();
                        // Selection uses reference equality with selectedTab.
                        boolean isSelected = conversionAction == selectedTab;
                        long targetColor;
                        // Selected tabs use activeText and ignore the enabled flag. Unselected
                        // tabs use secondaryText, and when they are also disabled that color goes
                        // through m1.q_2.b with 0.42F.
                        if (isSelected) {
                            targetColor = colors.activeText;
                        } else {
                            targetColor = colors.secondaryText;
                            if (!enabled) {
                                targetColor = m1.q_2.b(0.42F, targetColor);
                            }
                        }
                        // Color changes go through s.r0_2.a with t.d_2.i(55, ...) and the label
                        // "seg-tab-fg"; the text reads this animated value, not targetColor.
                        t0.m2_2 animatedColor = s.r0_2.a(targetColor, t.d_2.i(55, 0, t.v_2.a, 2), "seg-tab-fg", composer, 384, 8);
                        if (!(1.0F > 0.0)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f1.q_2 cellModifier = androidx.compose.foundation.layout.c_2.a(new LayoutWeightElement(1.0F, true), 1.0F);
                        c2.m0_2 boxPolicy = a0.p_2.d(f1.c_2.k, false);
                        int cellHashCode = Long.hashCode(composer.T);
                        b1.j cellLocalMap = composer.l();
                        f1.q_2 cellMaterialized = f1.a_2.c(cellModifier, composer);
                        e2.i_2.b.getClass();
                        e2.b0_2 cellConstruct = e2.h_2.b;
                        composer.c0();
                        if (!composer.S) {
                            composer.m0();
                        } else {
                            composer.k(cellConstruct);
                        }
                        t0.b_2.x(boxPolicy, composer, e2.h_2.e);
                        t0.b_2.x(cellLocalMap, composer, e2.h_2.d);
                        e2.g_2 cellSetHash = e2.h_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), cellHashCode)) {
                            a0.b_2.x(cellHashCode, composer, cellHashCode, cellSetHash);
                        }
                        t0.b_2.x(cellMaterialized, composer, e2.h_2.c);
                        // The label's text style uses the animated color, size 12.5, and weight
                        // t2.k_2.k when selected or t2.k_2.j_2 otherwise.
                        h0.a1_2.b(label, null,
                                new p2.n0_2(((m1.q_2) animatedColor.getValue()).a, a9.a_2.I(12.5),
                                        isSelected ? t2.k_2.k : t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080),
                                null, 2, false, 1, 0, null, null, composer, 1597440, 938);
                        // Closes each cell's box node inside the loop. After the loop, p(false)
                        // ends the Z(1360516713) group and p(true) ends the row.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind 4: colors go in accountState, progress in appSettings, tabs in state and
     * selectedTab in onAction, matching the casts in the default branch.
     */
    public FirstRunContent(DropletStageColors colors, t0.m2_2 progress, List tabs, ConversionAction selectedTab) {
        this.kind = 4;
        this.accountState = colors;
        this.appSettings = progress;
        this.state = tabs;
        this.onAction = selectedTab;
    }
}
