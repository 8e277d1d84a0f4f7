// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData(components).
package k0;

import java.util.List;

public final class c_2 {
    public final List a;

    public c_2(List components) {
        this.a = components;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && a.equals(((c_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "TextContextMenuData(components=" + a + ")";
    }
}
