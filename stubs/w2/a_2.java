// Stand-in for androidx.compose.ui.text.intl.Locale (wraps java.util.Locale) under its shrunk name.
package w2;

public final class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale platformLocale) {
        this.a = platformLocale;
    }

    public a_2(String languageTag) {
        this(java.util.Locale.forLanguageTag(languageTag));
    }

    public final String b() {
        return a.toLanguageTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && b().equals(((a_2) o).b());
    }

    @Override
    public int hashCode() {
        return b().hashCode();
    }

    @Override
    public String toString() {
        return b();
    }
}
