// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent (key) under its shrunk name.
package k0;

public abstract class b_2 {
    public final Object a;

    public b_2(Object key) {
        this.a = key;
    }
}
