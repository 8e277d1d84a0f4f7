/*
 * Lays out the language pack screen as a vertical sequence: a spacer, a header box built from
 * installedPack, locale, query and selectedPack, an included-content hint and box, an optional
 * word-list block, a status section and an optional message. The word-list block appears only when
 * the catalog is available and packs is non-empty. It shows the pack count, a search field bound
 * to searchText, and either the filteredPacks box or a no-results line. catalogAvailable is
 * computed once and passed into SettingsContent2, so the status box and the catalog block agree on
 * it.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.memory.AccountState;
import app.memory.CreditsState;
import app.memory.LanguagePackCatalogItem;
import app.memory.LexiconSyncPack;
import app.ui2.ScreenContent;
import app.ui2.TextSetter;

import com.ixrator.unimetype.android.R;

import java.util.List;
import java.util.Locale;

/** Body of the language pack screen: header, an optional searchable word list and the pack status. */
public final class LanguagePackContent implements x8.q_2 {
    /**
     * Read only as a null test in g; any non-null value makes the catalog available.
     */
    public final LexiconSyncPack packStatus;
    public final LanguagePackCatalogItem selectedPack;
    /**
     * Drives the count line and whether the catalog block appears at all; filteredPacks is shown
     * in its place.
     */
    public final List packs;
    public final List filteredPacks;
    public final AccountState packInfo;
    public final LanguagePackCatalogItem installedPack;
    public final Locale locale;
    public final String query;
    public final t0.x0_2 searchText;
    public final x8.a_2 onSearchChange;
    public final CreditsState wordList;
    public final t0.c1_2 listState;
    public final x8.a_2 onDismiss;

    public LanguagePackContent(LexiconSyncPack packStatus,
                               LanguagePackCatalogItem selectedPack,
                               List packs,
                               List filteredPacks,
                               AccountState packInfo,
                               LanguagePackCatalogItem installedPack,
                               Locale locale,
                               String query,
                               t0.x0_2 searchText,
                               x8.a_2 onSearchChange,
                               CreditsState wordList,
                               t0.c1_2 listState,
                               x8.a_2 onDismiss) {
        this.packStatus = packStatus;
        this.selectedPack = selectedPack;
        this.packs = packs;
        this.filteredPacks = filteredPacks;
        this.packInfo = packInfo;
        this.installedPack = installedPack;
        this.locale = locale;
        this.query = query;
        this.searchText = searchText;
        this.onSearchChange = onSearchChange;
        this.wordList = wordList;
        this.listState = listState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        a0.z_2 content = (a0.z_2) p1;
        int rawBits = ((Integer) p3).intValue();
        t0.r_2 c = (t0.r_2) p2;
        content.getClass();
        // The whole screen is skipped through c.U() only when bits 0x11 equal 16, for example 16
        // skips while 17 renders.
        if (c.R(rawBits & 1, (rawBits & 0x11) != 16)) {
            f1.n_2 mc = f1.n_2.a;

            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(mc, 8), c);

            AccountScreens.ContentBox(null, 0,
                    b1.l_2.d(-1566586540,
                            new PackHeaderContent(installedPack, locale, query, selectedPack, 2),
                            c),
                    c, 0x180, 3);
            AccountScreens.HintText(z9.l_2.k0(R.string.language_pack_included, c),
                    4, c, 0x30, 0);
            AccountScreens.ContentBox(null, 0,
                    b1.l_2.d(-819512949,
                            new ScreenContent(6, selectedPack),
                            c),
                    c, 0x180, 3);

            // Either a non-null packStatus or the one packId literal enables the catalog. For
            // example, packStatus null with packId "pack_chinese_base_shorts" gives true, and
            // packStatus null with any other id gives false.
            boolean catalogAvailable = packStatus != null
                    || selectedPack.packId.equals("pack_chinese_base_shorts");
            // An available catalog with an empty packs list still hides the block but is still
            // passed as true to the status section.
            boolean showSearchableCatalog = catalogAvailable && !packs.isEmpty();
            if (showSearchableCatalog) {
                c.Z(1422005025);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                f1.q_2 catalogRowModifier = androidx.compose.foundation.layout.b_2.g(
                        fillElement, 4, 26, 4, 9);
                f1.g_2 alignmentCompanion_Companion = f1.c_2.q;
                a0.a1_2 rowMeasurePolicy = a0.y0_2.a(
                        a0.l_2.a, alignmentCompanion_Companion, c, 48);
                int kh = Long.hashCode(c.T);
                b1.j compositionContext = c.l();
                f1.q_2 nodeModifier = f1.a_2.c(catalogRowModifier, c);
                e2.i_2.b.getClass();
                e2.b0_2 applier = e2.h_2.b;
                c.c0();
                if (c.S) c.k(applier);
                else c.m0();

                t0.b_2.x(rowMeasurePolicy, c, e2.h_2.e);
                t0.b_2.x(compositionContext, c, e2.h_2.d);
                e2.g_2 setKeyHash = e2.h_2.f;
                // The key hash is written when c.S is true or when c.O() differs from kh.
                if (c.S || !y8.j.a(c.O(), Integer.valueOf(kh)))
                    a0.b_2.x(kh, c, kh, setKeyHash);
                t0.b_2.x(nodeModifier, c, e2.h_2.c);

                String wordListLabel = z9.l_2.k0(R.string.language_pack_word_list, c);
                long sp13 = a9.a_2.J(13);
                long iconTint = ThemeColors.iconTint();
                t2.k_2 fontWeight500 = t2.k_2.k;
                float weight = 1.0f;
                // weight is the constant 1.0f here, so the guard always passes; it is what keeps
                // LayoutWeightElement from receiving zero or a negative weight.
                if (!(weight > 0.0f)) b0.a_2.a("invalid weight; must be greater than zero");
                LayoutWeightElement weightElementModifier = new LayoutWeightElement(weight, true);
                ComposeScreens.showText(wordListLabel, sp13, iconTint, fontWeight500, weightElementModifier,
                        0L, null, null, 0L, 0, false, 0, null, c, 3120, 0, 8160);

                int itemCountBefore = packs.size();
                // packs.size() is both the plural quantity and the format argument, so with 3
                // packs the plural form for 3 is picked and filled with 3.
                String packCountText = z9.l_2.c0(
                        R.plurals.language_pack_item_count,
                        itemCountBefore,
                        new Object[]{ packs.size() },
                        c);
                long dividerTint = ThemeColors.dividerTint();
                ComposeScreens.showText(packCountText, a9.a_2.I(12.5), dividerTint, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, c, 48, 0, 8184);
                // Closes the row node holding the label and the count; the search field and list
                // below are emitted outside that row.
                c.p(true);

                Object searchBoxValue = searchText.getValue();
                Object updater = c.O();
                // A TextSetter over searchText is built only when c.O() returns the t0.n_2.a
                // sentinel and is then handed to c.j0; afterwards the returned object is reused.
                if (updater == t0.n_2.a) {
                    updater = new TextSetter(searchText, 12);
                    c.j0(updater);
                }
                x8.l_2 onSearchTextChange = (x8.l_2) updater;
                int supportText = R.string.language_pack_search;
                String searchPlaceholder = z9.l_2.k0(supportText, c);
                AccountScreens.EditableTextField((String) searchBoxValue, onSearchTextChange, searchPlaceholder, false, false, 0, null, c, 0x30, 0x78);

                f1.q_2 spacerHeight10 = androidx.compose.foundation.layout.c_2.d(mc, 10);
                a0.f_2.b(spacerHeight10, c);

                // An empty filteredPacks shows the no-results line even though packs is non-empty,
                // for example when a query matches nothing.
                if (filteredPacks.isEmpty()) {
                    c.Z(1422869553);
                    String noResultsText = z9.l_2.k0(R.string.language_pack_no_results, c);
                    long mutedContainColor = ThemeColors.dividerTint();
                    f1.q_2 padding20 = androidx.compose.foundation.layout.b_2.f(fillElement, 0.0f, 20, 1);
                    ComposeScreens.showText(noResultsText, a9.a_2.J(13), mutedContainColor, null,
                            padding20, 0L, null, new a3.k_2(3), 0L, 0,
                            false, 0, null, c, 24624, 0, 8040);
                    c.p(false);
                } else {
                    c.Z(1423222302);
                    AccountScreens.ContentBox(null, 0,
                            b1.l_2.d(-1850821293,
                                    new ScreenContent(7, filteredPacks),
                                    c),
                            c, 0x180, 3);
                    c.p(false);
                }

                // Closes the group opened with key 1422005025; each branch opens and closes
                // exactly one group so both paths stay balanced.
                c.p(false);
            } else {
                // Opens and immediately closes an empty group so the skipped catalog still
                // occupies one group slot.
                c.Z(1248989747);
                c.p(false);
            }

            AccountScreens.HintText(z9.l_2.k0(R.string.language_pack_status, c),
                    4, c, 0x30, 0);
            // onSearchChange, wordList, listState and onDismiss are not used by this screen
            // directly and are handed only to SettingsContent2.
            AccountScreens.ContentBox(null, 0,
                    b1.l_2.d(1128217484,
                            new SettingsContent2(catalogAvailable, packInfo, selectedPack, installedPack, onSearchChange, wordList, listState, onDismiss),
                            c),
                    c, 0x180, 3);

            // The message is shown only when it is non-null and g9.l_2.G0 returns false for it;
            // otherwise an empty group with key 1248989747 is opened instead.
            boolean showFailure = packInfo.message != null
                    && !g9.l_2.G0(packInfo.message);
            if (showFailure) {
                c.Z(1426400887);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(mc, 12), c);
                String infoMessage = packInfo.message;
                // Error messages use errorRed; other messages use dividerTint.
                long infoColor = packInfo.messageIsError
                        ? ThemeColors.errorRed()
                        : ThemeColors.dividerTint();
                ComposeScreens.showText(infoMessage, a9.a_2.I(12.5), infoColor, null, null,
                        0L, null, null, 0L, 0, false, 0, null, c, 48, 0, 8184);
            } else {
                c.Z(1248989747);
            }
            // Closes whichever group the message branch opened, 1426400887 or 1248989747.
            c.p(false);
        } else {
            c.U();
        }
        return k8.l_2.a;
    }
}
