// Stand-in for androidx.compose.ui.text.intl.PlatformLocaleDelegate (a = the Android delegate) under its shrunk name.
package w2;

public final class c_2 {
    public static final c_2 a = new c_2();

    /** parseLanguageTag. */
    public final java.util.Locale b(String languageTag) {
        return java.util.Locale.forLanguageTag(languageTag);
    }

    /** getCurrent. */
    public final b_2 c() {
        return b_2.a();
    }
}
