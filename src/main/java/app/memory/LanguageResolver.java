/*
 * Resolves the locale to use and reduces it to a short language code that drives page addresses
 * and text selection. currentLocale tries the per-app locale on API 33 and later, then the first
 * configuration locale, then the JVM default. languageCode maps a locale to ar, hi, ja, ru, en, zh
 * or zh-Hant. buildPageUrl and pickLocalizedText both branch on that code.
 */
package app.memory;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import java.util.Set;

public abstract class LanguageResolver {
    public static final Set SUPPORTED_LANGUAGES = l8.k_2.v0(new String[]{"en", "zh", "ja", "hi", "ar", "ru"});

    /**
     * A null context skips both Android lookups and returns Locale.getDefault(). Empty or null
     * locale results also fall through to the next source.
     */
    public static Locale currentLocale(Context context) {
        LocaleList locales;
        if (context != null && Build.VERSION.SDK_INT >= 33) {
            LocaleManager localeManager = context.getSystemService(LocaleManager.class);
            LocaleList applicationLocales = localeManager != null ? localeManager.getApplicationLocales() : null;
            if (applicationLocales != null && !applicationLocales.isEmpty()) {
                Locale first = applicationLocales.get(0);
                if (first != null) {
                    return first;
                }
            }
        }
        if (context != null && !(locales = context.getResources().getConfiguration().getLocales()).isEmpty()) {
            Locale configFirst = locales.get(0);
            if (configFirst != null) {
                return configFirst;
            }
        }
        Locale locale = Locale.getDefault();
        return locale;
    }

    public static boolean isChineseLocale(Context context) {
        return g9.s_2.k0(currentLocale(context).getLanguage(), "zh", true);
    }

    public static String buildPageUrl(Context context, String path) {
        String trimmedPath = g9.l_2.b1(path, '/');
        String code = languageCode(currentLocale(context));
        // Only zh and zh-Hant pick a language-specific base; every other code uses the plain base.
        return t0.s_2.a(code.equals("zh") ? "https://service.example/zh/" : code.equals("zh-Hant") ? "https://service.example/zh-Hant/" : "https://service.example/", trimmedPath, "/");
    }

    /**
     * An empty map yields the empty string. zh-Hant tries zh-Hant, zh-TW, zh-HK, zh and en, while
     * zh tries zh, zh-Hans, zh-CN and en; both then fall back to J0 over the values, and both
     * accept any non-null entry. Other codes try their own code, then en, then zh, skipping
     * entries for which G0 holds, before J0. Example: a French locale maps to en, so the en entry
     * is returned if present.
     */
    public static String pickLocalizedText(m8.e_2 texts, Locale locale) {
        String chineseFallback = null;
        if (texts.isEmpty()) {
            return "";
        }
        String code = languageCode(locale);
        if (code.equals("zh-Hant")) {
            String hantText = (String) texts.get("zh-Hant");
            if (hantText == null && (hantText = (String) texts.get("zh-TW")) == null && (hantText = (String) texts.get("zh-HK")) == null && (hantText = (String) texts.get("zh")) == null && (hantText = (String) texts.get("en")) == null) {
                hantText = (String) l8.l_2.J0(texts.values());
            }
            return hantText == null ? "" : hantText;
        }
        if (code.equals("zh")) {
            String hansText = (String) texts.get("zh");
            if (hansText == null && (hansText = (String) texts.get("zh-Hans")) == null && (hansText = (String) texts.get("zh-CN")) == null && (hansText = (String) texts.get("en")) == null) {
                hansText = (String) l8.l_2.J0(texts.values());
            }
            return hansText == null ? "" : hansText;
        }
        String localText = (String) texts.get(code);
        if (localText == null || g9.l_2.G0(localText)) {
            localText = null;
        }
        if (localText != null) {
            return localText;
        }
        String englishText = (String) texts.get("en");
        if (englishText == null || g9.l_2.G0(englishText)) {
            englishText = null;
        }
        if (englishText != null) {
            return englishText;
        }
        String chineseText = (String) texts.get("zh");
        if (chineseText != null && !g9.l_2.G0(chineseText)) {
            chineseFallback = chineseText;
        }
        return (chineseFallback == null && (chineseFallback = (String) l8.l_2.J0(texts.values())) == null) ? "" : chineseFallback;
    }

    public static String languageCode(Locale locale) {
        Locale usLocale = Locale.US;
        String lowerCase = locale.getLanguage().toLowerCase(usLocale);
        if (!lowerCase.equals("zh")) {
            // For example, ja stays ja, while de becomes en.
            int hash = lowerCase.hashCode();
            // Only the supported non-Chinese languages are kept; everything else maps to English.
            return (hash == 3121 ? !lowerCase.equals("ar") : hash == 3329 ? !lowerCase.equals("hi") : hash == 3383 ? !lowerCase.equals("ja") : (hash != 3651 || !lowerCase.equals("ru"))) ? "en" : lowerCase;
        }
        String script = locale.getScript();
        String country = locale.getCountry();
        String upperCase = country.toUpperCase(usLocale);
        // Script wins over country, so zh-Hant-CN gives zh-Hant and zh-Hans-TW gives zh. With no
        // script, country TW, HK or MO gives zh-Hant and any other country gives zh.
        return (g9.s_2.k0(script, "Hant", true) || (!g9.s_2.k0(script, "Hans", true) && l8.k_2.v0(new String[]{"TW", "HK", "MO"}).contains(upperCase))) ? "zh-Hant" : "zh";
    }
}
