/*
 * Renders the language-pack section: a personal dictionary box, then one box for each catalog pack
 * that fits the enabled languages, then the catalog message if there is one. Two stored lists
 * drive it. The first holds the enabled language codes, rebuilt from a fresh AppSettings2 when
 * stateHolder.g() is reported changed. The second holds the visible packs, rebuilt when the
 * catalog list or those codes change. Each visible pack gets a LanguagePackRow that shares
 * language, locale, the catalog, onClick, viewModel and stateHolder.
 */
package app.settings;

import android.content.Context;

import com.ixrator.unimetype.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.memory.AccountState;
import app.memory.AppSettings2;
import app.memory.CreditsState;
import app.memory.EnabledLanguage;
import app.memory.LanguagePackCatalogItem;
import app.memory.LexiconPackManager;

public final class LanguagePackListLambda implements x8.q_2 {
    public final AccountState catalog;
    public final x8.a_2 callback;
    public final int labelRes;
    public final t0.c1_2 stateHolder;
    public final Context context;
    public final t0.x0_2 language;
    public final Locale locale;
    public final x8.a_2 onClick;
    public final CreditsState viewModel;

    public LanguagePackListLambda(AccountState catalog, x8.a_2 callback, int labelRes, t0.c1_2 stateHolder, Context context, t0.x0_2 language, Locale locale, x8.a_2 onClick, CreditsState viewModel) {
        this.catalog = catalog;
        this.callback = callback;
        this.labelRes = labelRes;
        this.stateHolder = stateHolder;
        this.context = context;
        this.language = language;
        this.locale = locale;
        this.onClick = onClick;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        boolean isBlank;
        t0.r_2 composer = (t0.r_2) obj2;
        int changed = (Integer) obj3;
        // obj is never read, so only bits 1 and 16 matter. With bit 16 set and bit 1 clear, R gets
        // false and U replaces the body.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            float spacing = 12;
            f1.n_2 modifier = f1.n_2.a;
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
            AccountScreens.ContentBox(null, 0, b1.l_2.d(6848955, new PersonalDictionaryContent(this.callback, this.labelRes), composer), composer, 384, 3);
            // Each recompute builds a new AppSettings2 from context and copies every enabled
            // entry's code. Settings that change without stateHolder.g() changing are not picked
            // up until it does.
            boolean stateChanged = composer.d(this.stateHolder.g());
            Object objRememberedValue = composer.O();
            t0.t0_2 empty = t0.n_2.a;
            if (stateChanged || objRememberedValue == empty) {
                Iterable entries = new AppSettings2(this.context).buildSettingsState().enabledLanguages;
                ArrayList codes = new ArrayList<>(l8.m_2.B0(entries));
                objRememberedValue = codes;
                for (EnabledLanguage entry : (Iterable<EnabledLanguage>) entries) {
                    codes.add(entry.getCode());
                }
                composer.j0(objRememberedValue);
            }
            Iterable enabledLanguages = (List) objRememberedValue;
            List packs = this.catalog.languagePacks;
            boolean packsChanged = composer.f(packs) | composer.f(enabledLanguages);
            Object objRememberedValue2 = composer.O();
            if (packsChanged || objRememberedValue2 == empty) {
                ArrayList arrayList = new ArrayList<>();
                objRememberedValue2 = arrayList;
                Iterator iterator = packs.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    LanguagePackCatalogItem pack = (LanguagePackCatalogItem) item;
                    LexiconPackManager companion = LexiconPackManager.INSTANCE;
                    List langs;
                    // For each pack the codes are normalised: each goes through g9.l_2.a1, is
                    // lowercased with Locale.ROOT, and is dropped if the result is empty. For
                    // example, "FR" becomes "fr", so every comparison below sees lowercase codes.
                    if (enabledLanguages != null) {
                        ArrayList lowered = new ArrayList<>(l8.m_2.B0(enabledLanguages));
                        for (String code : (Iterable<String>) enabledLanguages) {
                            String trimmed = g9.l_2.a1(code).toString();
                            String lower = trimmed.toLowerCase(Locale.ROOT);
                            lowered.add(lower);
                        }
                        ArrayList nonEmpty = new ArrayList<>();
                        langs = nonEmpty;
                        for (Object value : lowered) {
                            if (((String) value).length() > 0) {
                                nonEmpty.add(value);
                            }
                        }
                    } else {
                        langs = null;
                    }
                    // A null code list falls back to l8.s_2.g, so both checks below always receive
                    // a list.
                    if (langs == null) {
                        langs = l8.s_2.g;
                    }
                    boolean visible;
                    // The comparison uses the normalised codes, so "English" in settings counts as
                    // "english". An empty code list leaves visible false and hides this pack.
                    if (pack.packId.equals("pack_chinese_base_shorts")) {
                        // This pack is listed only when some language other than English is enabled.
                        visible = false;
                        Iterator it = langs.iterator();
                        while (it.hasNext()) {
                            if (!y8.j.a((String) it.next(), "english")) {
                                visible = true;
                                break;
                            }
                        }
                    } else {
                        // Every other pack is shown or hidden by
                        // LexiconPackManager.matchesLocaleScope, using its localeScope and the
                        // normalised codes.
                        visible = LexiconPackManager.matchesLocaleScope(pack.localeScope, langs);
                    }
                    if (visible) {
                        arrayList.add(item);
                    }
                }
                composer.j0(objRememberedValue2);
            }
            Iterable list = (List) objRememberedValue2;
            // The unavailable notice depends on the raw catalog being empty, not on the filtered
            // list. When packs exist but none match, no rows and no notice appear.
            if (packs.isEmpty()) {
                composer.Z(-2015811656);
                ComposeScreens.showText(z9.l_2.k0(R.string.language_packs_catalog_unavailable, composer), a9.a_2.J(13), ThemeColors.dividerTint(), null, androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 18, 0.0F, 0.0F, 13), 0L, null, null, 0L, 0, false, 0, null, composer, 24624, 0, 8168);
            } else {
                composer.Z(2116014978);
            }
            composer.p(false);
            // This group wraps every row and is closed by the p(false) after the loop, however
            // many rows there are, including none.
            composer.Z(489174726);
            for (LanguagePackCatalogItem languagePackCatalogItem : (Iterable<LanguagePackCatalogItem>) list) {
                // Each row is preceded by the same 12 spacing that sits above the dictionary box.
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                AccountScreens.ContentBox(null, 0, b1.l_2.d(-1403606505, new LanguagePackRow(languagePackCatalogItem, this.language, this.locale, this.catalog, this.onClick, this.viewModel, this.stateHolder), composer), composer, 384, 3);
            }
            composer.p(false);
            String message = this.catalog.message;
            // A null message counts as blank; otherwise g9.l_2.G0 decides. Only a non-blank
            // message is shown, in errorRed when messageIsError is set and in dividerTint
            // otherwise.
            if (message == null) {
                isBlank = true;
            } else {
                isBlank = g9.l_2.G0(message);
            }
            if (!isBlank) {
                composer.Z(-2011920474);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                ComposeScreens.showText(this.catalog.message, a9.a_2.I(12.5), this.catalog.messageIsError ? ThemeColors.errorRed() : ThemeColors.dividerTint(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
            } else {
                composer.Z(2116014978);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return k8.l_2.a;
    }
}
