/*
 * Draws one catalog entry as a Compose block. An outer clickable column holds a title row, an
 * optional description and a line of capability labels. A divider follows, then a second column
 * for the action area. The click handlers and the installed and enabled lookups are kept in the
 * composer's slots and rebuilt only when their keys change. Packs that LexiconPackManager reports
 * as installed, and one fixed pack id, show a status label and a toggle. All other packs show the
 * download button, fed by the account state, credits and onClick.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import java.util.ArrayList;
import java.util.Locale;

import app.memory.AccountState;
import app.memory.CreditsState;
import app.memory.LanguagePackCatalogItem;
import app.memory.LexiconPackManager;

/** Catalog card for a language pack: title and credit cost, optional description, capability list,
 * and below it either the download control or, for installed packs, an enable/disable switch. */
public final class LanguagePackRow implements x8.q_2 {
    public final LanguagePackCatalogItem item;
    public final AccountState accountState;
    /**
     * Passed together with item to the click handler for the whole card.
     */
    public final t0.x0_2 selectedState;
    public final Locale locale;
    /**
     * holder.g() is a key for the installed and enabled lookups, so a change to it makes both
     * query LexiconPackManager again. The holder is also given to the toggle action.
     */
    public final t0.c1_2 holder;
    public final CreditsState credits;
    /**
     * Passed straight to the download button.
     */
    public final x8.a_2 onClick;

    public LanguagePackRow(LanguagePackCatalogItem item, t0.x0_2 selectedState, Locale locale, AccountState accountState, x8.a_2 onClick, CreditsState credits, t0.c1_2 holder) {
        this.item = item;
        this.selectedState = selectedState;
        this.locale = locale;
        this.accountState = accountState;
        this.onClick = onClick;
        this.credits = credits;
        this.holder = holder;
    }

    /**
     * p2 is the composer and p3 the changed-flag bits; p1 is not used. Nodes are emitted in a
     * fixed order. Every group opened with composer.Z in a branch is closed with
     * composer.p(false), so both branches leave the same group structure.
     */
    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        t0.r_2 composer = (t0.r_2) p2;
        int n = ((Number) p3).intValue();
        f1.g_2 verticalAlignment = f1.c_2.q;
        f1.f_2 horizontalAlignment = f1.c_2.s;
        // (n & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as for n = 16. For n
        // = 0 or n = 17 it is true.
        if (composer.R(1 & n, (n & 17) != 16)) {
            FillElement modifier = androidx.compose.foundation.layout.c_2.a;
            LanguagePackCatalogItem item = this.item;
            boolean changed = composer.h(item);
            Object next = composer.O();
            t0.t0_2 empty = t0.n_2.a;
            // This caching pattern repeats below. The slot value read by O is kept unless a key
            // changed or the slot holds the empty marker t0.n_2.a; then a new value is built and
            // written back with j0.
            if (changed || next == empty) {
                next = new d0.j0_2(6, item, selectedState);
                composer.j0(next);
            }
            // The 16 padding is applied after the click modifier, so taps on the padding also
            // count as clicks on the card.
            f1.q_2 clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, null, null, (x8.a_2) next, 15);
            float padding = 16;
            f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(clickableModifier, padding);
            // Each layout node follows the same sequence. The node is created or reused depending
            // on composer.S. Then the measure policy, the composition context, the hash key (only
            // when it differs or on creation) and the modifier are written in that order.
            a0.y_2 measurePolicy = a0.x_2.a(a0.l_2.c, horizontalAlignment, composer, 0);
            int i2 = Long.hashCode(composer.T);
            b1.j compositionContext = composer.l();
            f1.q_2 modifier2 = f1.a_2.c(paddedModifier, composer);
            e2.b0_2 composeUiNode = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.m0();
            }
            e2.g_2 composeNodeLifecycleCallback = e2.h_2.e;
            t0.b_2.x(measurePolicy, composer, composeNodeLifecycleCallback);
            e2.g_2 composeNodeLifecycleCallback2 = e2.h_2.d;
            t0.b_2.x(compositionContext, composer, composeNodeLifecycleCallback2);
            e2.g_2 composeNodeLifecycleCallback3 = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), i2)) {
                a0.b_2.x(i2, composer, i2, composeNodeLifecycleCallback3);
            }
            e2.g_2 composeNodeLifecycleCallback4 = e2.h_2.c;
            t0.b_2.x(modifier2, composer, composeNodeLifecycleCallback4);
            // Title row: the title takes weight 1 and fills the spare width. This pushes the price
            // text, a 10 spacer and the chevron to the end.
            a0.a1_2 m = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
            int i3 = Long.hashCode(composer.T);
            b1.j compositionContext2 = composer.l();
            f1.n_2 modifier3 = f1.n_2.a;
            f1.q_2 modifier4 = f1.a_2.c(modifier3, composer);
            composer.c0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.m0();
            }
            t0.b_2.x(m, composer, composeNodeLifecycleCallback);
            t0.b_2.x(compositionContext2, composer, composeNodeLifecycleCallback2);
            if (composer.S || !y8.j.a(composer.O(), i3)) {
                a0.b_2.x(i3, composer, i3, composeNodeLifecycleCallback3);
            }
            t0.b_2.x(modifier4, composer, composeNodeLifecycleCallback4);
            Locale locale = this.locale;
            String str = item.localizedTitle(locale);
            int creditCost = item.priceCredits;
            String packId = item.packId;
            long j = a9.a_2.J(15);
            long j2 = AppColors.primaryTextColor();
            t2.k_2 kVar = t2.k_2.k;
            float f = 1.0F;
            // f is the constant 1.0, so this check never fires.
            if (!(f > 0.0f)) b0.a_2.a("invalid weight; must be greater than zero");
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f, true);
            ComposeScreens.showText(str, j, j2, kVar, layoutWeightElement, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8160);
            String str3;
            // A cost of 0 shows the free label. Any other cost selects a plural form by the count
            // and also uses it as the format argument; for example, cost 5 picks the form for 5
            // and shows 5.
            if (creditCost == 0) {
                int n5 = R.string.language_pack_free;
                str3 = a0.b_2.t(composer, -276118950, n5, composer, false);
            } else {
                int n4 = R.plurals.language_pack_credits;
                Object[] objArr = new Object[]{creditCost};
                composer.Z(-276000933);
                String creditsText = z9.l_2.c0(n4, creditCost, objArr, composer);
                composer.p(false);
                str3 = creditsText;
            }
            ComposeScreens.showText(str3, a9.a_2.J(12), AppColors.secondaryTextColor(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifier3, 10), composer);
            ComposeScreens.showChevron(0L, 0.0F, composer, 0);
            composer.p(true);
            String desc = item.localizedDescription(locale);
            // Skipped when the text is null or passes g9.l_2.G0. The empty branch still opens a
            // group, so the p(false) after the if closes exactly one group either way.
            if (desc == null || g9.l_2.G0(desc)) {
                composer.Z(-1438380511);
            } else {
                composer.Z(-1273532400);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier3, 6), composer);
                ComposeScreens.showText(desc, a9.a_2.I(12.5), AppColors.descriptionTextColor(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
            }
            composer.p(false);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier3, 6), composer);
            // The capability labels are built inside this group, which is closed right after the
            // loop.
            composer.Z(-727936112);
            Iterable<String> capabilities = (Iterable<String>) item.capabilities;
            ArrayList arrayList = new ArrayList();
            // Known capability tags map to labels; unknown tags are skipped.
            for (String cap : capabilities) {
                String label;
                switch (cap) {
                    case "chinese_initialisms":
                        label = a0.b_2.t(composer, -1780333542, R.string.language_pack_capability_candidates, composer, false);
                        break;
                    case "rag_documents":
                        label = a0.b_2.t(composer, -1780324839, R.string.language_pack_capability_knowledge, composer, false);
                        break;
                    case "prompt_glossary":
                        label = a0.b_2.t(composer, -1780330537, R.string.language_pack_capability_prompts, composer, false);
                        break;
                    case "local_exact":
                        label = a0.b_2.t(composer, -1780327751, R.string.language_pack_capability_shortcuts, composer, false);
                        break;
                    default:
                        // Unknown tags still open and close an empty group, keeping the group
                        // sequence in step with the known cases.
                        composer.Z(644582495);
                        composer.p(false);
                        label = null;
                        break;
                }
                // Labels keep the order of item.capabilities, and duplicate known tags give
                // duplicate labels.
                if (label != null) arrayList.add(label);
            }
            composer.p(false);
            // The collected labels go to l8.l_2.O0 with " · " as the separator.
            ComposeScreens.showText(l8.l_2.O0(arrayList, " · ", null, null, null, 62), a9.a_2.J(12), AppColors.secondaryTextColor(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
            composer.p(true);
            // The outer column is closed just before this divider, which separates the card
            // content from the action area.
            AccountScreens.SectionDivider(0, composer);
            f1.q_2 modifier5 = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, padding);
            a0.y_2 measurePolicy2 = a0.x_2.a(a0.l_2.c, horizontalAlignment, composer, 0);
            int i4 = Long.hashCode(composer.T);
            b1.j compositionContext3 = composer.l();
            f1.q_2 modifier6 = f1.a_2.c(modifier5, composer);
            composer.c0();
            if (composer.S) {
                composer.k(composeUiNode);
            } else {
                composer.m0();
            }
            t0.b_2.x(measurePolicy2, composer, composeNodeLifecycleCallback);
            t0.b_2.x(compositionContext3, composer, composeNodeLifecycleCallback2);
            if (composer.S || !y8.j.a(composer.O(), i4)) {
                a0.b_2.x(i4, composer, i4, composeNodeLifecycleCallback3);
            }
            t0.b_2.x(modifier6, composer, composeNodeLifecycleCallback4);
            t0.c1_2 stateHolder = this.holder;
            AccountState state = accountState;
            // Cached against holder.g(), the account's installed revision and packId, so a new
            // revision or pack id triggers a fresh hasPack call.
            boolean changed2 = composer.d(stateHolder.g()) | composer.d(state.languagePackInstalledRevision) | composer.f(packId);
            Object next2 = composer.O();
            if (changed2 || next2 == empty) {
                next2 = LexiconPackManager.INSTANCE.hasPack(packId);
                composer.j0(next2);
            }
            boolean installed2 = (Boolean) next2;
            // pack_chinese_base_shorts always takes the toggle branch, even when hasPack reports
            // it missing.
            if (installed2 || packId.equals("pack_chinese_base_shorts")) {
                composer.Z(-95011298);
                a0.a1_2 m2 = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
                int i92 = Long.hashCode(composer.T);
                b1.j compositionContext4 = composer.l();
                f1.q_2 modifier12 = f1.a_2.c(modifier3, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(composeUiNode);
                } else {
                    composer.m0();
                }
                t0.b_2.x(m2, composer, composeNodeLifecycleCallback);
                t0.b_2.x(compositionContext4, composer, composeNodeLifecycleCallback2);
                if (composer.S || !y8.j.a(composer.O(), i92)) {
                    a0.b_2.x(i92, composer, i92, composeNodeLifecycleCallback3);
                }
                t0.b_2.x(modifier12, composer, composeNodeLifecycleCallback4);
                // Uses the same three keys as the installed check, so the enabled value is read
                // again whenever the installed revision changes.
                boolean changed3 = composer.d(stateHolder.g()) | composer.d(state.languagePackInstalledRevision) | composer.f(packId);
                Object next3 = composer.O();
                if (changed3 || next3 == empty) {
                    next3 = LexiconPackManager.INSTANCE.isPackEnabled(packId);
                    composer.j0(next3);
                }
                boolean enabled = (Boolean) next3;
                String status = z9.l_2.k0(enabled ? R.string.language_pack_enabled : R.string.language_pack_disabled, composer);
                long fontSize = a9.a_2.J(13);
                long color = AppColors.primaryTextColor();
                if (!(f > 0.0f)) b0.a_2.a("invalid weight; must be greater than zero");
                LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(f, true);
                ComposeScreens.showText(status, fontSize, color, null, layoutWeightElement2, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8168);
                // Rebuilt when the item or the enabled value changes, so the action always holds
                // the value the switch shows.
                boolean changed4 = composer.h(item) | composer.g(enabled);
                Object next4 = composer.O();
                if (changed4 || next4 == empty) {
                    next4 = new InputTrackingAction(0, item, stateHolder, enabled);
                    composer.j0(next4);
                }
                AccountScreens.ToggleSwitch(enabled, false, 0L, (x8.a_2) next4, composer, 48, 4);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(-94013997);
                // An account counts as present when the account state has an email. The pack
                // counts as busy when its id is in languagePackBusyIds.
                boolean account = state.email != null;
                boolean alreadyUsed = state.languagePackBusyIds.contains(packId);
                CreditsState credits = this.credits;
                boolean changed5 = composer.h(credits) | composer.h(item);
                Object next5 = composer.O();
                // The secondary action is cached on credits and item, while onClick is passed
                // through uncached.
                if (changed5 || next5 == empty) {
                    next5 = new SliceRefreshAction(credits, item, 0);
                    composer.j0(next5);
                }
                AccountScreens.renderDownloadButton(item, account, alreadyUsed, this.onClick, (x8.a_2) next5, composer, 8);
                composer.p(false);
            }
            // Closes the action-area column opened above.
            composer.p(true);
        } else composer.U();
        return k8.l_2.a;
    }
}
