// Stand-in for androidx.compose.ui.text.intl.LocaleList (i = Empty) under its shrunk name.
package w2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final b_2 i = new b_2(new ArrayList<>());

    public final List<a_2> g;

    public b_2(List localeList) {
        this.g = Collections.unmodifiableList(new ArrayList<a_2>(localeList));
    }

    /** LocaleList.current: the platform default locales. */
    public static b_2 a() {
        // This always uses android.os.LocaleList, which exists only from API 24; the real current
        // locale list falls back to the single default locale on older Android.
        android.os.LocaleList platform = android.os.LocaleList.getDefault();
        ArrayList<a_2> out = new ArrayList<>();
        for (int k = 0; k < platform.size(); k++) {
            out.add(new a_2(platform.get(k)));
        }
        return new b_2(out);
    }

    public final int size() {
        return g.size();
    }

    public final a_2 get(int index) {
        return g.get(index);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && g.equals(((b_2) o).g);
    }

    @Override
    public int hashCode() {
        return g.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + g + ")";
    }
}
