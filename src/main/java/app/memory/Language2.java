package app.memory;

import com.ixrator.unimetype.android.R;

/**
 * The languages the keyboard converts to. code is the language id the convert config uses
 * ("english", "chinese", ...); labelRes names the language in the app's UI. Declaration order fixes
 * the ordinals LanguageSelectorKt.resolveLanguage maps to locale tags (0 en, 1 zh, 2 ja, 3 hi,
 * 4 ar, 5 ru, 6 el, 7 vi, 8 fr, 9 es, 10 pt, 11 de, 12 it).
 */
public enum Language2 implements EnabledLanguage, core.LanguageEntry {
    ENGLISH("english", R.string.language_label_english),
    CHINESE("chinese", R.string.language_label_chinese),
    JAPANESE("japanese", R.string.language_label_japanese),
    HINDI("hindi", R.string.language_label_hindi),
    ARABIC("arabic", R.string.language_label_arabic),
    RUSSIAN("russian", R.string.language_label_russian),
    GREEK("greek", R.string.language_label_greek),
    VIETNAMESE("vietnamese", R.string.language_label_vietnamese),
    FRENCH("french", R.string.language_label_french),
    SPANISH("spanish", R.string.language_label_spanish),
    PORTUGUESE("portuguese", R.string.language_label_portuguese),
    GERMAN("german", R.string.language_label_german),
    ITALIAN("italian", R.string.language_label_italian);

    /** Every constant, in declaration order. */
    public static final r8.b_2<Language2> ENTRIES = new r8.b_2<>(values());

    /** The same list, walked when a config language id is mapped back to a constant. */
    public static final r8.b_2<Language2> keyMap = ENTRIES;

    public final String code;

    public final int labelRes;

    private Language2(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    public final String code() {
        return this.code;
    }

    public final String getCode() {
        return this.code;
    }

    /** The language key the prompts use; the same as code. */
    public final String key() {
        return this.code;
    }
}
