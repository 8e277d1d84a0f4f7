/*
 * Draws three pieces of composable UI, chosen by caseIndex: the plan selector that lays out two
 * plan cards (case 0), the yearly plan card itself (case 1), and a text chip (any other index).
 * The first constructor serves cases 0 and 1 and stores pricing, the current billing period, a
 * subscription tab and the selection state. The second always sets case 2 and reuses the same
 * untyped fields for colors, key palette, shape and caption, so each case casts them back to the
 * types its constructor stored. Case 0 builds a case 1 instance for its first card and a
 * ScreenBlock for the second, then places both.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;

import app.ime.ui.DropletStageColors;
import app.ime.ui.KeyboardPalette;
import app.memory.PlanSelectorPricing;
import app.survey.SurveyConverter;
import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class PaywallContent implements x8.q_2 {
    public final int caseIndex;
    /**
     * Case 1 uses it to offer the saving label to a monthly subscriber; case 2 uses it to pick the
     * highlighted chip colors, text style and dark-palette border.
     */
    public final boolean isAnnual;
    /**
     * PlanSelectorPricing in cases 0 and 1, DropletStageColors in case 2.
     */
    public final Object state;
    /**
     * The current BillingPeriod in cases 0 and 1, which may be null; KeyboardPalette in case 2.
     */
    public final Object selectedPlan;
    /**
     * The t0.x0_2 selection state in cases 0 and 1; the g0.d_2 shape in case 2.
     */
    public final Object stateHolder;
    /**
     * Subscription tab in cases 0 and 1, where case 1 tests it for null when choosing a label; the
     * chip caption in case 2.
     */
    public final String text;

    /**
     * Used for cases 0 and 1; case 0 calls it with index 1 to build its own yearly card.
     */
    public PaywallContent(PlanSelectorPricing planSelectorPricing, BillingPeriod billingPeriod, String subscriptionTab, boolean isAnnual, t0.x0_2 selectedPlan, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = planSelectorPricing;
        this.selectedPlan = billingPeriod;
        this.text = subscriptionTab;
        this.isAnnual = isAnnual;
        this.stateHolder = selectedPlan;
    }

    /**
     * Fixes caseIndex at 2, so g always takes the default branch for chips built this way.
     */
    public PaywallContent(UnimeTypeImeService service, boolean isAnnual, DropletStageColors palette, KeyboardPalette keys, g0.d_2 shape, String caption) {
        this.caseIndex = 2;
        this.isAnnual = isAnnual;
        this.state = palette;
        this.selectedPlan = keys;
        this.stateHolder = shape;
        this.text = caption;
    }

    @Override
    public final Object g(Object input, Object composerObj, Object changedObj) {
        int index = this.caseIndex;
        boolean annual = this.isAnnual;
        k8.l_2 unit = k8.l_2.a;
        Object holder = this.stateHolder;
        Object plan = this.selectedPlan;
        Object stateValue = this.state;
        switch (index) {
            case 0:
                PlanSelectorPricing planSelectorPricing = (PlanSelectorPricing) stateValue;
                BillingPeriod billingPeriod = (BillingPeriod) plan;
                t0.x0_2 selection = (t0.x0_2) holder;
                a0.w_2 scope = (a0.w_2) input;
                t0.r_2 composer = (t0.r_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                Integer rowChildFlags = 48;
                Integer columnChildFlags = 54;
                scope.getClass();
                // When the bits in mask 6 are clear the caller gave no change state for scope, so
                // composer.f is asked and 4 is recorded for changed, 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // R receives bit 1 and whether the flags differ from 18; when it returns false the
                // body is skipped with U(). For example, flags of exactly 18 pass false as the
                // second argument.
                if (!composer.R(changed & 1, (changed & 19) != 18)) {
                    composer.U();
                } else {
                    // Below 200 the plan cards are stacked in a column, otherwise placed in a row
                    boolean narrow = Float.compare(scope.a(), 200) < 0;
                    // Both cards are wrapped before the branch, so the column and the row use the
                    // same pair; the yearly card shares pricing, plan, tab, flag and selection
                    // with this instance.
                    b1.f_2 yearlyCard = b1.l_2.d(-518894764, new PaywallContent(planSelectorPricing, billingPeriod, this.text, annual, selection, 1), composer);
                    b1.f_2 otherCard = b1.l_2.d(-1125273871, new ScreenBlock(planSelectorPricing, billingPeriod, selection, 6), composer);
                    if (narrow) {
                        // Z opens a group for this branch and the final p(false) closes it, so the
                        // column and row layouts sit in separate groups.
                        composer.Z(1260703191);
                        a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.g(10), f1.c_2.s, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        b1.j localMap = composer.l();
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        f1.q_2 columnModifier = f1.a_2.c(m2.l_2.a(fillElement, new SurveyConverter(11)), composer);
                        e2.i_2.b.getClass();
                        e2.b0_2 nodeFactory = e2.h_2.b;
                        // c0 starts a layout node; while composer.S is true a new node is built
                        // from the factory, otherwise the existing node is reused through m0.
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // Policy, locals and modifier are set on the node before its children run,
                        // and the children emitted between here and p(true) end up inside it.
                        t0.b_2.x(columnPolicy, composer, e2.h_2.e);
                        t0.b_2.x(localMap, composer, e2.h_2.d);
                        e2.g_2 setKeyHash = e2.h_2.f;
                        // The hash of composer.T is written only while inserting or when the
                        // stored slot value differs, so an unchanged key is not rewritten.
                        if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                            a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.b_2.x(columnModifier, composer, e2.h_2.c);
                        // In the column both cards get the same fillElement and the same child
                        // flags.
                        yearlyCard.g(fillElement, composer, columnChildFlags);
                        otherCard.g(fillElement, composer, columnChildFlags);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Z(1261031915);
                        // With an intro offer the yearly card gets weight 1.04 and the other 0.96;
                        // the total stays 2.0, so the yearly card takes 1.04 / 2.0 = 52% of the
                        // row instead of 50%.
                        boolean introOffer = planSelectorPricing.yearlyHasIntro;
                        float yearlyWeight = introOffer ? 1.04f : 1.0f;
                        float otherWeight = introOffer ? 0.96f : 1.0f;
                        a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.g(10), f1.c_2.p, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        b1.j rowLocalMap = composer.l();
                        FillElement rowFill = androidx.compose.foundation.layout.c_2.a;
                        f1.q_2 rowModifier = f1.a_2.c(m2.l_2.a(androidx.compose.foundation.layout.b_2.a(rowFill), new SurveyConverter(11)), composer);
                        e2.i_2.b.getClass();
                        e2.b0_2 rowNodeFactory = e2.h_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(rowNodeFactory);
                        } else {
                            composer.m0();
                        }
                        t0.b_2.x(rowPolicy, composer, e2.h_2.e);
                        t0.b_2.x(rowLocalMap, composer, e2.h_2.d);
                        e2.g_2 setRowKeyHash = e2.h_2.f;
                        if (composer.S || !y8.j.a(composer.O(), rowKeyHash)) {
                            a0.b_2.x(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        t0.b_2.x(rowModifier, composer, e2.h_2.c);
                        yearlyCard.g(androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(yearlyWeight), 1.0f), composer, rowChildFlags);
                        otherCard.g(androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(otherWeight), 1.0f), composer, rowChildFlags);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return unit;
            case 1:
                // Builds the yearly card: title, first price, unit and monthly-equivalent text
                // come from pricing and string resources, then a label and a selection callback
                // are chosen.
                PlanSelectorPricing pricing = (PlanSelectorPricing) stateValue;
                BillingPeriod currentPlan = (BillingPeriod) plan;
                t0.x0_2 selectedState = (t0.x0_2) holder;
                f1.q_2 modifier = (f1.q_2) input;
                t0.r_2 cardComposer = (t0.r_2) composerObj;
                int cardChanged = ((Integer) changedObj).intValue();
                modifier.getClass();
                if ((cardChanged & 6) == 0) {
                    cardChanged |= cardComposer.f(modifier) ? 4 : 2;
                }
                if (!cardComposer.R(cardChanged & 1, (cardChanged & 19) != 18)) {
                    cardComposer.U();
                } else {
                    String title = z9.l_2.k0(R.string.plan_yearly, cardComposer);
                    String price = pricing.yearlyFirst;
                    // With an intro offer the unit uses the first-year string instead of the
                    // per-year one.
                    String unitLabel = z9.l_2.k0(pricing.yearlyHasIntro ? R.string.plan_unit_first_year : R.string.plan_unit_year, cardComposer);
                    String monthlyLabel = z9.l_2.l0(R.string.plan_monthly_equivalent, new Object[]{pricing.yearlyMonthlyEquivalent}, cardComposer);
                    BillingPeriod yearly = BillingPeriod.YEARLY;
                    // Stays null when no label applies; showPlanCard receives it either way.
                    Labeled labeled = null;
                    // A yearly subscriber gets the current-plan label, which takes precedence over
                    // any saving label.
                    if (currentPlan == yearly) {
                        cardComposer.Z(-441641882);
                        labeled = new CurrentPlanLabel(z9.l_2.k0(R.string.plan_current, cardComposer));
                        cardComposer.p(false);
                    } else if (currentPlan == null && this.text == null || currentPlan == BillingPeriod.MONTHLY && annual) {
                        cardComposer.Z(-805724892);
                        // A null discountPercent gives no label; otherwise its int value fills the
                        // percent text, so 20.7 shows as 20.
                        Number savePercent = pricing.discountPercent;
                        if (savePercent == null) {
                            // Each outcome opens and closes its own group inside the outer one, so
                            // the group structure stays balanced whichever path runs.
                            cardComposer.Z(-805724893);
                            cardComposer.p(false);
                        } else {
                            cardComposer.Z(-805724892);
                            labeled = new DiscountLabel(z9.l_2.l0(R.string.plan_save_percent, new Object[]{Integer.valueOf(savePercent.intValue())}, cardComposer));
                            cardComposer.p(false);
                        }
                        cardComposer.p(false);
                    } else {
                        cardComposer.Z(-805559415);
                        cardComposer.p(false);
                    }
                    // The card shows as selected when the shared selection holds YEARLY,
                    // independent of the current plan.
                    boolean selected = ((BillingPeriod) selectedState.getValue()) == yearly;
                    // The click callback is kept in the composer slot and rebuilt only when the
                    // selection state changed or the slot still holds t0.n_2.a, so recompositions
                    // reuse one instance.
                    boolean stateChanged = cardComposer.f(selectedState);
                    Object onSelect = cardComposer.O();
                    if (stateChanged || onSelect == t0.n_2.a) {
                        onSelect = new StateSetAction(selectedState, 8);
                        cardComposer.j0(onSelect);
                    }
                    // Only the bits in mask 14 of the card flags are passed on.
                    ComposeScreens.showPlanCard(modifier, title, price, unitLabel, monthlyLabel, labeled, selected, (x8.a_2) onSelect, cardComposer, cardChanged & 14);
                }
                return unit;
            default:
                // Chip: the background starts as activeFill and may be replaced below.
                DropletStageColors colors = (DropletStageColors) stateValue;
                long background = colors.activeFill;
                KeyboardPalette keyboardPalette = (KeyboardPalette) plan;
                g0.d_2 shape = (g0.d_2) holder;
                boolean pressed = ((Boolean) input).booleanValue();
                t0.r_2 chipComposer = (t0.r_2) composerObj;
                int chipChanged = ((Integer) changedObj).intValue();
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                if ((chipChanged & 6) == 0) {
                    // Here the probe is composer.g on the boolean; 4 marks changed and 2
                    // unchanged, as in case 0.
                    chipChanged |= !chipComposer.g(pressed) ? 2 : 4;
                }
                if (!chipComposer.R(chipChanged & 1, (chipChanged & 19) != 18)) {
                    chipComposer.U();
                } else {
                    // The pressed flag and 0.985 go to animatePressScale, and the result scales
                    // the chip modifier below.
                    float scale = UnimeTypeImeService.animatePressScale(pressed, 0.985f, chipComposer);
                    // Flag set and pressed gives activeFill passed through m1.q_2.b with 0.86;
                    // flag set and not pressed keeps activeFill; flag clear gives chipPressed
                    // while pressed and segmentedTrackFill otherwise.
                    if (this.isAnnual && pressed) {
                        background = m1.q_2.b(0.86f, background);
                    } else if (!this.isAnnual) {
                        background = pressed ? keyboardPalette.chipPressed : colors.segmentedTrackFill;
                    }
                    // Text uses activeText when the flag is set and primaryText otherwise.
                    long textColor = this.isAnnual ? colors.activeText : colors.primaryText;
                    f1.q_2 scaled = a.a_2.J(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 44, Float.NaN), scale);
                    f1.q_2 border = f1.n_2.a;
                    // Only a flagged chip on a dark palette gets the 1.2 border, built from
                    // m1.q_2.b with 0.14; otherwise border stays f1.n_2.a.
                    if (this.isAnnual && colors.isDark) {
                        long baseColor = m1.q_2.b;
                        border = a9.a_2.U(border, 1.2f, shape, m1.q_2.b(0.14f, baseColor), m1.q_2.b(0.14f, baseColor), 4);
                    }
                    // The modifiers chain in order: scale, border, clip to shape, then the
                    // background and b_2.e with 10 and 8.
                    f1.q_2 clipped = z9.l_2.q(scaled.e(border), shape);
                    f1.q_2 chipModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(clipped, background, m1.m_2.a), 10, 8);
                    c2.m0_2 boxPolicy = a0.p_2.d(f1.c_2.k, false);
                    int chipKeyHash = Long.hashCode(chipComposer.T);
                    b1.j chipLocalMap = chipComposer.l();
                    f1.q_2 materialized = f1.a_2.c(chipModifier, chipComposer);
                    e2.i_2.b.getClass();
                    e2.b0_2 chipNodeFactory = e2.h_2.b;
                    chipComposer.c0();
                    if (chipComposer.S) {
                        chipComposer.k(chipNodeFactory);
                    } else {
                        chipComposer.m0();
                    }
                    t0.b_2.x(boxPolicy, chipComposer, e2.h_2.e);
                    t0.b_2.x(chipLocalMap, chipComposer, e2.h_2.d);
                    e2.g_2 setChipKeyHash = e2.h_2.f;
                    if (chipComposer.S || !y8.j.a(chipComposer.O(), chipKeyHash)) {
                        a0.b_2.x(chipKeyHash, chipComposer, chipKeyHash, setChipKeyHash);
                    }
                    t0.b_2.x(materialized, chipComposer, e2.h_2.c);
                    // The caption is drawn with size 14 through a9.a_2.J and a style argument that
                    // changes with the flag.
                    h0.a1_2.b(this.text, null, new p2.n0_2(textColor, a9.a_2.J(14), this.isAnnual ? t2.k_2.k : t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080), null, 2, false, 1, 0, null, null, chipComposer, 1597440, 938);
                    chipComposer.p(true);
                }
                return unit;
        }
    }
}
