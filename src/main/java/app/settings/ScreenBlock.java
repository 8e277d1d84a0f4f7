/*
 * Builds one of several settings-screen and keyboard panels through the single three-argument
 * method g, picking the panel by the kind value set at construction. The three constructors store
 * up to three captured objects in first, second and third, and g casts them back to types that
 * depend on kind. The panels are a buy prompt, legal and version links, keyboard setup steps, a
 * balance-restore row, expandable daily stats, a signed-in account section, a monthly plan option,
 * an option list and the keyboard status panel. Kinds 0 to 7 test the flag bits of the third
 * argument and call U instead of drawing when the test fails. Callbacks are kept in the composer's
 * slot and are rebuilt only when an input is flagged changed or the slot holds the t0.n_2.a
 * marker.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ime.selection.SelectionAction;
import app.ime.selection.SelectionItemCallback;
import app.ime.ui.KeyboardPalette;
import app.ime.ui.StatusContent;
import app.memory.AccountState;
import app.memory.AppSettings2;
import app.memory.ClientPolicy;
import app.memory.CreditsState;
import app.memory.LanguageResolver;
import app.memory.PlanSelectorPricing;
import app.memory.SubscriptionStateHolder;
import app.memory.VersionStatus;
import app.memory.WellbeingDailyMetrics;
import app.ui.CoroutineTask;
import app.ui2.ScreenContent;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.List;

/**
 * Composable content blocks of the settings screens; {@link #kind} selects which block is drawn.
 */
public final class ScreenBlock implements x8.q_2 {
    /**
     * The three captured objects have no fixed type; what each one holds is decided by kind, and g
     * casts each one by the case it takes, so a constructor call must pass objects matching its
     * kind or the cast in g fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch of g: 0 to 7 pick a named case, and any other value, negative ones
     * included, falls to the status-panel default.
     */
    public final int kind;

    /**
     * General constructor; arguments are stored in the order given, so callers pass first, second,
     * third, then kind.
     */
    public ScreenBlock(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the two state objects in the order third then second, which is the reverse of the
     * field order, so callers of this overload must swap them relative to the general constructor.
     */
    public ScreenBlock(Object first, t0.x0_2 third, t0.x0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Only constructor that fixes kind to 4, the expandable daily-stats row; the rotation state
     * goes to first, the metrics to second and the expanded state to third.
     */
    public ScreenBlock(t0.x0_2 third, t0.m2_2 first, WellbeingDailyMetrics second) {
        this.kind = 4;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the lambda receiver, the composer and an Integer of flag bits; every branch returns
     * k8.l_2.a, and the receiver's getClass call makes a null receiver fail with
     * NullPointerException before any drawing.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        switch (i) {
            case 0: {
                x8.l_2 onBuy = (x8.l_2) this.first;
                AppSettings2 settings = (AppSettings2) this.second;
                t0.x0_2 state = (t0.x0_2) this.third;
                a0.z_2 lambdaCall = (a0.z_2) obj;
                t0.r_2 composer = (t0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                lambdaCall.getClass();
                // Draws only when R accepts the low bit and the masked flags: with intValue 16, 16
                // & 17 is 16 so the second argument is false, while 17 & 17 is 17 and gives true.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Column padded by 16 with children spaced 10 apart; the node setup below (c0,
                    // then k or m0, then the four x calls) runs in the same order in every branch
                    // that builds a row or column.
                    f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(f1.n_2.a, 16);
                    a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.g(10), f1.c_2.s, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    b1.j localMap = composer.l();
                    f1.q_2 materialized = f1.a_2.c(paddedModifier, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 constructor = e2.h_2.b;
                    composer.c0();
                    // S chooses between k with the node constructor and m0, so the node is created
                    // on one path and reused on the other.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(columnPolicy, composer, e2.h_2.e);
                    t0.b_2.x(localMap, composer, e2.h_2.d);
                    // The key hash is written again only when S is set or the value read back with
                    // O differs from keyHash, which avoids rewriting an unchanged key.
                    if (composer.S || !y8.j.a(composer.O(), Integer.valueOf(keyHash))) {
                        a0.b_2.x(keyHash, composer, keyHash, e2.h_2.f);
                    }
                    t0.b_2.x(materialized, composer, e2.h_2.c);
                    ComposeScreens.text(z9.l_2.k0(R.string.intro_buy_title, composer), a9.a_2.J(19), ThemeColors.textPrimary(), t2.k_2.k, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    ComposeScreens.text(z9.l_2.k0(R.string.intro_buy_body, composer), a9.a_2.J(14), ThemeColors.iconTint(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
                    // Nested row, spaced 12 apart, that holds the two text buttons side by side
                    // under the title and body.
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.g(12), f1.c_2.p, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    b1.j rowLocalMap = composer.l();
                    f1.q_2 rowMaterialized = f1.a_2.c(f1.n_2.a, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(rowPolicy, composer, e2.h_2.e);
                    t0.b_2.x(rowLocalMap, composer, e2.h_2.d);
                    if (composer.S || !y8.j.a(composer.O(), Integer.valueOf(rowKeyHash))) {
                        a0.b_2.x(rowKeyHash, composer, rowKeyHash, e2.h_2.f);
                    }
                    t0.b_2.x(rowMaterialized, composer, e2.h_2.c);
                    String k0 = z9.l_2.k0(R.string.intro_buy_action, composer);
                    // The buy callback is rebuilt when onBuy is flagged changed or the slot is
                    // still empty, so a new onBuy always reaches the button.
                    boolean zChanged = composer.f(onBuy);
                    Object O = composer.O();
                    if (zChanged || O == t0.n_2.a) {
                        O = new EventLogCallback(onBuy, 15);
                        composer.j0(O);
                    }
                    ComposeScreens.textButton(k0, 0L, (x8.a_2) O, composer, 0);
                    String k02 = z9.l_2.k0(R.string.intro_dismiss, composer);
                    // The dismiss callback depends on settings and state, but only settings is
                    // tested with h, so a different state object alone does not rebuild the
                    // callback.
                    boolean zH = composer.h(settings);
                    Object objO = composer.O();
                    if (zH || objO == t0.n_2.a) {
                        objO = new PlanCounterAction(settings, state, 4);
                        composer.j0(objO);
                    }
                    ComposeScreens.textButton(k02, 0L, (x8.a_2) objO, composer, 0);
                    // The two p(true) calls pair with the two c0 calls above in reverse order, row
                    // first and column second; dropping or swapping one leaves the node tree
                    // unbalanced.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            case 1: {
                // Legal, support and version section; onUpdate is only wired to a row when the
                // account policy reports an update.
                Context context = (Context) this.first;
                AccountState account = (AccountState) this.second;
                x8.a_2 onUpdate = (x8.a_2) this.third;
                a0.z_2 lambdaCall2 = (a0.z_2) obj;
                t0.r_2 composer2 = (t0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lambdaCall2.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Privacy and terms rows get their links from LanguageResolver.buildPageUrl
                    // with the page keys privacy and terms, and a divider follows each row.
                    AccountScreens.contactRow(z9.l_2.k0(R.string.overview_privacy_policy, composer2), LanguageResolver.buildPageUrl(context, "privacy"), context, composer2, 0);
                    AccountScreens.divider(0, composer2);
                    AccountScreens.contactRow(z9.l_2.k0(R.string.overview_terms, composer2), LanguageResolver.buildPageUrl(context, "terms"), context, composer2, 0);
                    AccountScreens.divider(0, composer2);
                    String k03 = z9.l_2.k0(R.string.overview_support, composer2);
                    // The support link depends on the language code of the current locale; any
                    // code not matched below keeps the default support page.
                    String strE = LanguageResolver.languageCode(LanguageResolver.currentLocale(context));
                    String supportUrl = "https://keyboard-app.example/support/";
                    // Switching on hashCode and then calling equals guards against a different
                    // code that shares a hash value: a colliding string reaches a case but fails
                    // equals and keeps the default page.
                    switch (strE.hashCode()) {
                        case -372468770:
                            if (strE.equals("zh-Hant")) {
                                supportUrl = "https://keyboard-app.example/zh-Hant/support/";
                            }
                            break;
                        case 3121:
                            if (strE.equals("ar")) {
                                supportUrl = "https://keyboard-app.example/ar/support/";
                            }
                            break;
                        case 3329:
                            if (strE.equals("hi")) {
                                supportUrl = "https://keyboard-app.example/hi/support/";
                            }
                            break;
                        case 3383:
                            if (strE.equals("ja")) {
                                supportUrl = "https://keyboard-app.example/ja/support/";
                            }
                            break;
                        case 3886:
                            if (strE.equals("zh")) {
                                supportUrl = "https://keyboard-app.example/zh/support/";
                            }
                            break;
                    }
                    AccountScreens.contactRow(k03, supportUrl, context, composer2, 0);
                    AccountScreens.divider(0, composer2);
                    // Fill-width row padded by 16 holding the version label, a weighted spacer and
                    // the version text.
                    f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, f1.c_2.p, composer2, 0);
                    int keyHash = Long.hashCode(composer2.T);
                    b1.j localMap = composer2.l();
                    f1.q_2 materialized = f1.a_2.c(rowModifier, composer2);
                    e2.i_2.b.getClass();
                    e2.b0_2 constructor = e2.h_2.b;
                    composer2.c0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.m0();
                    }
                    t0.b_2.x(rowPolicy, composer2, e2.h_2.e);
                    t0.b_2.x(localMap, composer2, e2.h_2.d);
                    if (composer2.S || !y8.j.a(composer2.O(), Integer.valueOf(keyHash))) {
                        a0.b_2.x(keyHash, composer2, keyHash, e2.h_2.f);
                    }
                    t0.b_2.x(materialized, composer2, e2.h_2.c);
                    ComposeScreens.text(z9.l_2.k0(R.string.overview_version, composer2), a9.a_2.J(15), ThemeColors.textPrimary(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer2, 48, 0, 8184);
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A spacer with weight 1.0 takes the free width, which pushes the version text
                    // to the right end of the row.
                    a0.f_2.b(new LayoutWeightElement(1.0F, true), composer2);
                    ComposeScreens.text("1.4.8", a9.a_2.J(14), ThemeColors.textMuted(), null, null, 0L, t2.p_2.b, null, 0L, 0, false, 0, null, composer2, 54, 0, 8120);
                    composer2.p(true);
                    ClientPolicy clientPolicy = account.policy;
                    // A null policy counts as no update, so the divider and the notice row are
                    // added only when the status equals UPDATE_AVAILABLE; both paths call Z with
                    // their own key and then meet at p(false).
                    if ((clientPolicy != null ? clientPolicy.status : null) == VersionStatus.UPDATE_AVAILABLE) {
                        composer2.Z(75324897);
                        AccountScreens.divider(0, composer2);
                        AccountScreens.noticeRow(z9.l_2.k0(R.string.overview_update_available, composer2), onUpdate, composer2, 0);
                    } else {
                        composer2.Z(6391871);
                    }
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return k8.l_2.a;
            }
            case 2: {
                // Keyboard setup steps: step 1 reads the enabled state and step 2 the selected
                // state, and each row shows a done or to-do detail.
                Context context = (Context) this.first;
                t0.m2_2 enabledState = (t0.x0_2) this.third;
                t0.m2_2 selectedState = (t0.x0_2) this.second;
                a0.z_2 lambdaCall3 = (a0.z_2) obj;
                t0.r_2 composer3 = (t0.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                lambdaCall3.getClass();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String k04 = z9.l_2.k0(R.string.keyboard_step_enable, composer3);
                    int enableKey;
                    int enableDetail;
                    // Each state value picks a pair of a key and a string resource, and each of
                    // the four outcomes passes its own key to a0.b_2.t so the two branches keep
                    // separate entries.
                    if ((Boolean) enabledState.getValue()) {
                        enableKey = 634772688;
                        enableDetail = R.string.overview_keyboard_enabled;
                    } else {
                        enableKey = 634774994;
                        enableDetail = R.string.keyboard_step_enable_detail;
                    }
                    String strT = a0.b_2.t(composer3, enableKey, enableDetail, composer3, false);
                    boolean zBooleanValue = (Boolean) enabledState.getValue();
                    // The navigation callback for step 1 is built with code 1 and the one for step
                    // 2 with code 2; both are rebuilt only when context is flagged changed or the
                    // slot is empty.
                    boolean zH2 = composer3.h(context);
                    Object objO2 = composer3.O();
                    if (zH2 || objO2 == t0.n_2.a) {
                        objO2 = new NavigationAction(context, 1);
                        composer3.j0(objO2);
                    }
                    AccountScreens.stepRow("1", k04, strT, zBooleanValue, (x8.a_2) objO2, composer3, 6);
                    AccountScreens.divider(0, composer3);
                    String k05 = z9.l_2.k0(R.string.keyboard_step_select, composer3);
                    int selectKey;
                    int selectDetail;
                    if ((Boolean) selectedState.getValue()) {
                        selectKey = 634786323;
                        selectDetail = R.string.onboarding_keyboard_selected;
                    } else {
                        selectKey = 634788722;
                        selectDetail = R.string.keyboard_step_select_detail;
                    }
                    String strT2 = a0.b_2.t(composer3, selectKey, selectDetail, composer3, false);
                    boolean zBooleanValue2 = (Boolean) selectedState.getValue();
                    boolean zH3 = composer3.h(context);
                    Object objO3 = composer3.O();
                    if (zH3 || objO3 == t0.n_2.a) {
                        objO3 = new NavigationAction(context, 2);
                        composer3.j0(objO3);
                    }
                    AccountScreens.stepRow("2", k05, strT2, zBooleanValue2, (x8.a_2) objO3, composer3, 6);
                } else {
                    composer3.U();
                }
                return k8.l_2.a;
            }
            case 3: {
                // Balance-restore row: the whole row is the click target, and the click starts a
                // CoroutineTask built from subscription, scope and credits.
                SubscriptionStateHolder subscription = (SubscriptionStateHolder) this.first;
                i9.x_2 scope = (i9.x_2) this.second;
                CreditsState credits = (CreditsState) this.third;
                a0.z_2 lambdaCall4 = (a0.z_2) obj;
                t0.r_2 composer4 = (t0.r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                lambdaCall4.getClass();
                if (composer4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The three h results are joined with a non-short-circuit OR, so all three are
                    // checked and a change in any one of them rebuilds the task.
                    boolean zH4 = composer4.h(subscription) | composer4.h(scope) | composer4.h(credits);
                    Object objO4 = composer4.O();
                    if (zH4 || objO4 == t0.n_2.a) {
                        objO4 = new CoroutineTask(subscription, scope, credits, 7);
                        composer4.j0(objO4);
                    }
                    // The click handler is applied to the fill-width element before the padding of
                    // 16, so the padding lies inside the clickable area.
                    f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(fillElement, false, null, null, null, (x8.a_2) objO4, 15), 16);
                    f1.g_2 verticalAlignment = f1.c_2.q;
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer4, 48);
                    int keyHash = Long.hashCode(composer4.T);
                    b1.j localMap = composer4.l();
                    f1.q_2 materialized = f1.a_2.c(rowModifier, composer4);
                    e2.i_2.b.getClass();
                    e2.b0_2 constructor = e2.h_2.b;
                    composer4.c0();
                    if (composer4.S) {
                        composer4.k(constructor);
                    } else {
                        composer4.m0();
                    }
                    t0.b_2.x(rowPolicy, composer4, e2.h_2.e);
                    t0.b_2.x(localMap, composer4, e2.h_2.d);
                    if (composer4.S || !y8.j.a(composer4.O(), Integer.valueOf(keyHash))) {
                        a0.b_2.x(keyHash, composer4, keyHash, e2.h_2.f);
                    }
                    t0.b_2.x(materialized, composer4, e2.h_2.c);
                    String k06 = z9.l_2.k0(R.string.balance_restore, composer4);
                    long fontSize = a9.a_2.J(15);
                    long color = ThemeColors.textPrimary();
                    t2.k_2 fontWeight = t2.k_2.i;
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 lets the label take the whole row width, and p(true) then pairs
                    // with the c0 of this row.
                    ComposeScreens.text(k06, fontSize, color, fontWeight, new LayoutWeightElement(1.0F, true), 0L, null, null, 0L, 0, false, 0, null, composer4, 3120, 0, 8160);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return k8.l_2.a;
            }
            case 4: {
                // Expandable daily-stats header: a click toggles the expanded state through
                // SelectionAction, the chevron uses the rotation state, and the metrics content
                // shows only while expanded.
                t0.x0_2 expandedState = (t0.x0_2) this.third;
                t0.m2_2 rotationState = (t0.m2_2) this.first;
                WellbeingDailyMetrics metrics = (WellbeingDailyMetrics) this.second;
                a0.z_2 lambdaCall5 = (a0.z_2) obj;
                t0.r_2 composer5 = (t0.r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                lambdaCall5.getClass();
                // When bits 1 and 2 of the flags are both clear, the receiver is tested with f and
                // 4 or 2 is added: flags 0 with f false give 2, and 2 & 19 is 2, not 18, so the
                // branch draws; flags 16 give 18 and 18 & 19 is 18, so it takes the U path.
                int changed = (intValue5 & 6) == 0 ? intValue5 | (composer5.f(lambdaCall5) ? 4 : 2) : intValue5;
                if (composer5.R(changed & 1, (changed & 19) != 18)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    Object objO5 = composer5.O();
                    // This callback is cached without any change test, so the first expandedState
                    // object stays captured for as long as the slot holds it.
                    if (objO5 == t0.n_2.a) {
                        objO5 = new SelectionAction(expandedState, 13);
                        composer5.j0(objO5);
                    }
                    f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(fillElement, false, null, null, null, (x8.a_2) objO5, 15), 16);
                    f1.g_2 verticalAlignment = f1.c_2.q;
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer5, 48);
                    int keyHash = Long.hashCode(composer5.T);
                    b1.j localMap = composer5.l();
                    f1.q_2 materialized = f1.a_2.c(rowModifier, composer5);
                    e2.i_2.b.getClass();
                    e2.b0_2 constructor = e2.h_2.b;
                    composer5.c0();
                    if (composer5.S) {
                        composer5.k(constructor);
                    } else {
                        composer5.m0();
                    }
                    t0.b_2.x(rowPolicy, composer5, e2.h_2.e);
                    t0.b_2.x(localMap, composer5, e2.h_2.d);
                    if (composer5.S || !y8.j.a(composer5.O(), Integer.valueOf(keyHash))) {
                        a0.b_2.x(keyHash, composer5, keyHash, e2.h_2.f);
                    }
                    t0.b_2.x(materialized, composer5, e2.h_2.c);
                    String k07 = z9.l_2.k0(R.string.memory_section_today_stats, composer5);
                    long fontSize = a9.a_2.J(15);
                    long color = ThemeColors.textPrimary();
                    t2.k_2 fontWeight = t2.k_2.j_2;
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    ComposeScreens.text(k07, fontSize, color, fontWeight, new LayoutWeightElement(1.0F, true), 0L, null, null, 0L, 0, false, 0, null, composer5, 3120, 0, 8160);
                    long chevronSize = a9.a_2.J(18);
                    long chevronColor = ThemeColors.textMuted();
                    boolean zF = composer5.f(rotationState);
                    Object objO6 = composer5.O();
                    // The chevron's graphics callback captures rotationState and is rebuilt when
                    // that state is flagged changed.
                    if (zF || objO6 == t0.n_2.a) {
                        objO6 = new ImeAnimationAction(rotationState, 2);
                        composer5.j0(objO6);
                    }
                    ComposeScreens.text("\u2304", chevronSize, chevronColor, null, androidx.compose.ui.graphics.a_2.a(f1.n_2.a, (x8.l_2) objO6), 0L, null, null, 0L, 0, false, 0, null, composer5, 54, 0, 8168);
                    composer5.p(true);
                    // The visibility flag is read after p(true), so the animated block sits under
                    // the header row rather than inside it.
                    boolean zBooleanValue3 = (Boolean) expandedState.getValue();
                    // Enter and exit transitions are each combined from two specs: enter uses 150
                    // and 170 and exit uses 110 and 150, with the shared easing applied to the
                    // second spec of each.
                    s.l0_2 enterTransition = s.g0_2.b(t.d_2.i(150, 0, null, 6), 2);
                    t.r_2 easing = t.v_2.a;
                    // The content is a ScreenContent of kind 5 built over metrics, and the
                    // receiver's bits from changed & 14 are passed on, for example 2 when changed
                    // is 18.
                    androidx.compose.animation.b_2.b(lambdaCall5, zBooleanValue3, null, enterTransition.a(s.g0_2.a(t.d_2.i(170, 0, easing, 2), 14)), s.g0_2.c(t.d_2.i(110, 0, null, 6), 2).a(s.g0_2.d(t.d_2.i(150, 0, easing, 2), 14)), null, b1.l_2.d(-1330985142, new ScreenContent(5, metrics), composer5), composer5, (changed & 14) | 1572864, 18);
                } else {
                    composer5.U();
                }
                return k8.l_2.a;
            }
            case 5: {
                // Signed-in account section: a titled card with the account details, a sign-out
                // button and an optional status message.
                AccountState account = (AccountState) this.first;
                CreditsState credits = (CreditsState) this.second;
                x8.a_2 onSignedOut = (x8.a_2) this.third;
                a0.z_2 lambdaCall6 = (a0.z_2) obj;
                t0.r_2 composer6 = (t0.r_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                lambdaCall6.getClass();
                if (composer6.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    AccountScreens.sectionTitle(z9.l_2.k0(R.string.account_signed_in, composer6), 0, composer6, 0, 2);
                    AccountScreens.card(null, 0, b1.l_2.d(-1602348676, new ScreenContent(9, account), composer6), composer6, 384, 3);
                    a0.f_2.b(androidx.compose.foundation.layout.c_2.d(f1.n_2.a, 16), composer6);
                    String k08 = z9.l_2.k0(R.string.account_sign_out, composer6);
                    // The sign-out button is disabled while account.busy is true, which stops a
                    // second sign-out starting during one already running.
                    boolean z2 = !account.busy;
                    // credits is tested with h and onSignedOut with f, and either change rebuilds
                    // the sign-out task.
                    boolean zH5 = composer6.h(credits) | composer6.f(onSignedOut);
                    Object objO7 = composer6.O();
                    if (zH5 || objO7 == t0.n_2.a) {
                        objO7 = new CoroutineTask(10, credits, onSignedOut);
                        composer6.j0(objO7);
                    }
                    AccountScreens.primaryButton(k08, null, z2, (x8.a_2) objO7, composer6, 0, 2);
                    String str = account.message;
                    // A null message adds nothing but a Z key; otherwise a 12 spacer and the
                    // message follow, red when messageIsError is true and iconTint coloured when
                    // it is false, and both paths end at p(false).
                    if (str == null) {
                        composer6.Z(1453992866);
                    } else {
                        composer6.Z(1453992867);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(f1.n_2.a, 12), composer6);
                        AccountScreens.statusMessage(str, account.messageIsError ? ThemeColors.errorRed() : ThemeColors.iconTint(), composer6, 0);
                    }
                    composer6.p(false);
                } else {
                    composer6.U();
                }
                return k8.l_2.a;
            }
            case 6: {
                // Monthly plan option: the receiver here is an f1.q_2 value rather than a0.z_2,
                // and it is passed straight to planOption.
                PlanSelectorPricing pricing = (PlanSelectorPricing) this.first;
                BillingPeriod currentPeriod = (BillingPeriod) this.second;
                t0.x0_2 selectedPeriod = (t0.x0_2) this.third;
                f1.q_2 lambdaCall7 = (f1.q_2) obj;
                t0.r_2 composer7 = (t0.r_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                lambdaCall7.getClass();
                // Same flag widening as the stats row: bits 4 or 2 are added only when bits 1 and
                // 2 are clear, and only the low bits from intValue7 & 14 go to planOption.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer7.f(lambdaCall7) ? 4 : 2;
                }
                if (composer7.R(intValue7 & 1, (intValue7 & 19) != 18)) {
                    String k09 = z9.l_2.k0(R.string.plan_monthly, composer7);
                    String str2 = pricing.monthly;
                    String k010 = z9.l_2.k0(R.string.plan_unit_month, composer7);
                    String k011 = z9.l_2.k0(R.string.plan_monthly_flexible, composer7);
                    BillingPeriod monthly = BillingPeriod.MONTHLY;
                    CurrentPlanLabel currentLabel = null;
                    // The current-plan label is built only when the account's period is MONTHLY;
                    // otherwise currentLabel stays null and planOption gets no label.
                    if (currentPeriod == monthly) {
                        composer7.Z(-813739455);
                        currentLabel = new CurrentPlanLabel(z9.l_2.k0(R.string.plan_current, composer7));
                        composer7.p(false);
                    } else {
                        composer7.Z(-813624259);
                        composer7.p(false);
                    }
                    // Marked selected when the chosen period in the state equals MONTHLY, which is
                    // separate from the current-period check above.
                    boolean zH6 = (BillingPeriod) selectedPeriod.getValue() == monthly;
                    boolean zH7 = composer7.f(selectedPeriod);
                    Object objO8 = composer7.O();
                    if (zH7 || objO8 == t0.n_2.a) {
                        objO8 = new PlanSelectAction(selectedPeriod, 9);
                        composer7.j0(objO8);
                    }
                    ComposeScreens.planOption(lambdaCall7, k09, str2, k010, k011, currentLabel, zH6, (x8.a_2) objO8, composer7, intValue7 & 14);
                } else {
                    composer7.U();
                }
                return k8.l_2.a;
            }
            case 7: {
                // Option list built from pairs, with the key in g and the label in h; a row is
                // selected when y8.j.a matches its key against the selected state.
                Iterable items = (List) this.first;
                t0.m2_2 selectedState = (t0.x0_2) this.third;
                t0.x0_2 otherState = (t0.x0_2) this.second;
                a0.z_2 lambdaCall8 = (a0.z_2) obj;
                t0.r_2 composer8 = (t0.r_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                lambdaCall8.getClass();
                if (composer8.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    int i9 = 0;
                    for (Object item : items) {
                        int i10 = i9 + 1;
                        // If the counter turns negative after wrapping past Integer.MAX_VALUE
                        // items, this branch ends with throw null, so no row is drawn with a
                        // negative index.
                        if (i9 < 0) {
                            z9.l_2.n0();
                            throw null;
                        }
                        k8.e_2 pair = (k8.e_2) item;
                        String str3 = (String) pair.g;
                        String str4 = (String) pair.h;
                        // The divider is added only before rows with an index above 0, so three
                        // items give two dividers and an empty list draws nothing.
                        if (i9 > 0) {
                            composer8.Z(-311477140);
                            AccountScreens.divider(0, composer8);
                        } else {
                            composer8.Z(-1069856831);
                        }
                        composer8.p(false);
                        boolean zA = y8.j.a((String) selectedState.getValue(), str3);
                        // Only the key is tested for change, so a callback already cached for the
                        // same key keeps the state objects it first captured.
                        boolean zH8 = composer8.f(str3);
                        Object objO9 = composer8.O();
                        if (zH8 || objO9 == t0.n_2.a) {
                            objO9 = new SelectionItemCallback(str3, selectedState, otherState, 8);
                            composer8.j0(objO9);
                        }
                        AccountScreens.optionRow(str4, zA, (x8.a_2) objO9, composer8, 0);
                        i9 = i10;
                    }
                } else {
                    composer8.U();
                }
                return k8.l_2.a;
            }
            default: {
                // Reached for every kind outside 0 to 7; it reads the status state and passes that
                // value with the palette to service.statusPanel.
                UnimeTypeImeService service = (UnimeTypeImeService) this.first;
                KeyboardPalette palette = (KeyboardPalette) this.second;
                t0.m2_2 statusState = (t0.x0_2) this.third;
                s.w_2 lambdaCall9 = (s.w_2) obj;
                t0.r_2 composer9 = (t0.r_2) obj2;
                ((Integer) obj3).intValue();
                lambdaCall9.getClass();
                service.statusPanel((StatusContent) statusState.getValue(), palette, androidx.compose.foundation.layout.c_2.c, composer9, 384);
                return k8.l_2.a;
            }
        }
    }
}
