// Stand-in for androidx.compose.ui.autofill.ContentType (a set of autofill hints) under its shrunk name.
package g1;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class n_2 {
    public final Set<String> a;

    public n_2(String... hints) { this.a = new LinkedHashSet<>(Arrays.asList(hints)); }

    public String[] hints() { return a.toArray(new String[0]); }

    @Override public boolean equals(Object o) { return o instanceof n_2 && ((n_2) o).a.equals(a); }
    @Override public int hashCode() { return a.hashCode(); }
}
