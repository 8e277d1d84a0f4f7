/*
 * Draws the header of the selected pack as one column. It shows the localized title, an optional
 * query line, the localized description, and a status row that joins the enabled state with the
 * price. The locale, the pack and the query come in through the constructor. The enabled state is
 * read from LexiconPackManager on each composition, so the row shows the store's current value
 * when it is recomposed.
 */
package app.settings;

import android.content.res.Resources;

import app.memory.LanguagePackCatalogItem;
import com.ixrator.unimetype.android.R;

import java.util.Locale;

/**
 * Header box of the language pack page (kind 2): the selected pack's title and description in the
 * page locale, its price (free or in credits) and its status (enabled in the lexicon store). A
 * non-empty query is shown under the title, as the page was opened from a search.
 */
public final class PackHeaderContent implements x8.q_2 {
    public final LanguagePackCatalogItem installedPack;
    public final Locale locale;
    public final String query;
    public final LanguagePackCatalogItem selectedPack;
    public final int kind;

    public PackHeaderContent(LanguagePackCatalogItem installedPack, Locale locale, String query, LanguagePackCatalogItem selectedPack, int kind) {
        this.installedPack = installedPack;
        this.locale = locale;
        this.query = query;
        this.selectedPack = selectedPack;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // When this R check on the changed flags fails, U is called and nothing is drawn for this
        // pass.
        if (!composer.R(flags & 1, (flags & 17) != 16)) {
            composer.U();
            return k8.l_2.a;
        }
        // A null locale falls back to the device default, so the title and description always get
        // a locale.
        Locale pageLocale = locale == null ? Locale.getDefault() : locale;
        LanguagePackCatalogItem pack = selectedPack;
        Resources res = ComposeScreens.context(composer).getResources();
        boolean enabled = app.memory.LexiconPackManager.INSTANCE.isPackEnabled(pack.packId);
        // Zero or negative credits show the free text. Otherwise the plural form is chosen by
        // priceCredits, with the formatted count as the argument; for example, 1200 passes
        // formatCount(1200).
        String price = pack.priceCredits <= 0 ? ComposeScreens.str(R.string.language_pack_free, composer)
                : res.getQuantityString(R.plurals.language_pack_credits, pack.priceCredits, AccountScreens.formatCount(pack.priceCredits));
        ComposeScreens.column(null, 6f, composer, () -> {
            ComposeScreens.plainText(pack.localizedTitle(pageLocale), null, a9.a_2.J(18), ThemeColors.textPrimary(), t2.k_2.k, composer);
            // A null or empty query draws no line at all.
            if (query != null && !query.isEmpty()) {
                composer.Z(-1566500000);
                ComposeScreens.plainText(query, null, a9.a_2.J(13), ThemeColors.textMuted(), null, composer);
                composer.p(false);
            } else {
                composer.Z(-1566400000);
                composer.p(false);
            }
            ComposeScreens.plainText(pack.localizedDescription(pageLocale), null, a9.a_2.J(14), ThemeColors.textMuted(), null, composer);
            // The value is the enabled or disabled string, a spaced middle dot, then the price
            // text.
            AccountScreens.LabeledValueRow(ComposeScreens.str(R.string.language_pack_status, composer),
                    ComposeScreens.str(enabled ? R.string.language_pack_enabled : R.string.language_pack_disabled, composer) + " · " + price, composer, 0);
        });
        return k8.l_2.a;
    }
}
